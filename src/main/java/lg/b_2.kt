/*
 * Forwards an error message and throwable to Log.e and returns its result.
 */
package lg

import android.util.Log

object b_2 {
    fun c(tag: String, message: String, throwable: Throwable) = Log.e(tag, message, throwable)
}
