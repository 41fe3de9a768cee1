/*
 * Contract for a view that loads an animation from a URL, then plays or stops it.
 */
package io.fenteno.views.presentation.interfaces

import android.widget.ImageView

interface PLYLottieInterface {
    fun setup(url: String, showControls: Boolean, scaleType: ImageView.ScaleType)
    fun play()
    fun stop()
}
