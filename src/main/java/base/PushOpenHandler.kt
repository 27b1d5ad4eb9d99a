/*
 * A suspending step for a coroutine on the home screen: it waits, asks for the notification
 * permission on API 33 and above, then reads the permission and logs an analytics event named
 * after the result, with a device description attached.
 */
package base

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.work.PermissionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.ui.act.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Runs on the home screen when notifications are not allowed: after the screen has settled it
 * asks for the permission (Android 13 and later), and logs whether it is now granted.
 */
class PushOpenHandler(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay suspends rather than blocking, so the one-second wait holds up only this
        // coroutine.
        delay(1000)
        if (Build.VERSION.SDK_INT >= 33) {
            // Request code 1 is what the activity's permission result callback receives for this
            // prompt.
            activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1)
        }
        // Read straight after the request is sent; requestPermissions does not wait for the user's
        // answer.
        val granted = PermissionUtils.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
        val eventName = if (granted) "push_open_success" else "push_open_fail"
        // Any failure while building or logging the event is caught and only written to the log,
        // so it does not end the coroutine with an exception.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.getContext()))
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
            // The log line strips the word Bundle from the bundle's text, leaving its braces and
            // contents.
            Log.i("logEvent", "$eventName   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: $e")
        }
    }
}
