/*
 * Plays a Lottie animation fetched from a URL a single time and holds its final frame; setup loads
 * the source, sets repeat and scale options, attaches listeners and starts playback, after which
 * play and stop resume or pause it.
 */
package com.zenterix.baby

import android.content.Context
import android.widget.ImageView
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import io.fenteno.views.presentation.interfaces.PLYLottieInterface
import lg.b_2

@Keep
class AnimationView(context: Context) : LottieAnimationView(context), PLYLottieInterface {
    override fun setup(url: String, showControls: Boolean, scaleType: ImageView.ScaleType) {
        setAnimationFromUrl(url)
        enableMergePathsForKitKatAndAbove(true)
        repeatMode = LottieDrawable.RESTART
        // Zero repeats means a single pass, so the RESTART mode never actually loops.
        repeatCount = 0
        this.scaleType = scaleType

        setFailureListener {
            b_2.c("AnimationView", "Unable to load Lottie animation", it)
        }

        // Hold the animation on its last frame once it has finished
        addAnimatorUpdateListener {
            if (it.animatedFraction == 1f) {
                pauseAnimation()
            }
        }
        play()
    }

    override fun play() {
        playAnimation()
    }

    override fun stop() {
        pauseAnimation()
    }
}
