/*
 * Logs one analytics "open_count" event per call after a one-second delay, tagging it "new_user"
 * or "old_user" based on a stored first-open time and storing that type on AppContextHolder.
 */
package app.init

import android.os.Bundle
import android.util.Log
import app.charts.PreferenceStore
import app.config.DeviceInfo
import app.util.AdConfigChecker
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay

object OpenCountLogger
{
    suspend fun log()
    {
        delay(1000L)
        // When disabled, it returns before any first-open time is written.
        if (AppContextHolder.isDisabled)
            return

        val pref: PreferenceStore = PreferenceStore.instance

        var userType = "new_user"

        // A zero time means none was stored, so the current time is saved and the user stays
        // "new_user".
        if (pref.userFirstOpenTime2 == 0L)
        {
            pref.userFirstOpenTime2 = System.currentTimeMillis()
        }
        else
        {
            if (!AdConfigChecker.isNewUser(pref.userFirstOpenTime2)) userType = "old_user"
        }

        AppContextHolder.userType = userType

        // Exceptions from building or sending the event are only logged, so they never reach the
        // caller.
        try
        {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.idFor(AppContextHolder.context()))
            bundle.putString("user", AppContextHolder.userType)
            FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("open_count", bundle)
            Log.i("logEvent", "open_count   " + bundle.toString().replace("Bundle", ""))
        }
        catch (e: Exception)
        {
            Log.e("logEvent", "error: " + e.message)
        }
    }
}
