// Stand-in for Google Mobile Ads' activity-start helper: starts the intent, reporting whether it could.
package adutil

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.gms.internal.ads.hl

object MonotonicClock {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent): Boolean = try {
        context.startActivity(intent)
        true
    } catch (e: Throwable) {
        Log.w("Ads", "could not start " + intent, e)
        false
    }

    @JvmStatic
    fun startActivityWithSignals(context: Context, intent: Intent, clickSignals: hl, extras: Any?): Boolean = startActivity(context, intent)
}
