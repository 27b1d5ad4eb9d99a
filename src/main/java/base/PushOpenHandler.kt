/*
 * Waits one second, learns whether notifications may be posted and reports the answer as one
 * analytics event. On API 33 and later the coroutine stays suspended until the permission request
 * calls back, then resumes with its outcome. Below 33 the permission is only checked, not
 * requested. The event, push_open_success or push_open_fail, carries the device description and is
 * also written to Logcat.
 */
package base

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.work.OnPermissionCallback
import app.work.PermissionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.ui.act.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Runs on the home screen when notifications are not allowed: after the screen has settled it
 * asks for the permission (Android 13 and later), and once the user answers logs whether it is
 * granted.
 */
class PushOpenHandler(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so a scope cancelled within this second ends the call before
        // anything is asked.
        delay(1000)
        val granted = if (Build.VERSION.SDK_INT >= 33) {
            suspendCancellableCoroutine { answer ->
                PermissionUtils(activity).permission(Manifest.permission.POST_NOTIFICATIONS).request(object : OnPermissionCallback {
                    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) = answer.resume(true)

                    // The never flag is not read, so any refusal resumes with false.
                    override fun onDenied(permissions: ArrayList<String>, never: Boolean) = answer.resume(false)
                })
            }
        } else {
            PermissionUtils.hasPermission(activity, Manifest.permission.POST_NOTIFICATIONS)
        }
        val eventName = if (granted) "push_open_success" else "push_open_fail"
        // A failure while building the bundle or logging is caught and only written to Logcat, so
        // invoke still returns normally.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.getContext()))
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
            Log.i("logEvent", "$eventName   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.e("logEvent", "error: $e")
        }
    }
}
