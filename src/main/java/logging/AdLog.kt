/*
 * Writes ad errors to the Android log under the tag "Ads".
 */
package logging

import android.util.Log

/** The ads log. */
object AdLog {
    @JvmStatic
    fun error(message: String, e: Throwable?) {
        Log.e("Ads", message, e)
    }
}
