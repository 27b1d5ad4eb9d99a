/*
 * Click handler that debounces through a timestamp kept in the tag of the view passed as tag. For
 * type 0 it logs an analytics event chosen by item.type, then requests the notification permission
 * and, below API 33, also launches a delayed tip. Any other type only dismisses item.
 */
package app.popup

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.DeviceInfo
import app.factory.DelayedTipLauncher
import app.init.AppContextHolder
import app.work.PermissionResultHandler as PermissionCallback
import app.work.PermissionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch

class ThrottledClickListener(
    private val tag:               View,
    private val item:         ItemHolder,
    private val type:             Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Ignore clicks that follow the previous one within 800 ms
                val currentTime = System.currentTimeMillis()
                // A missing or non-Long tag counts as 0, so the first click always passes.
                // Example: last 1000, now 1700 gives 700 ms, which is ignored; 1900 passes.
                val ex = tag.tag as? Long ?: 0L
                if (currentTime - ex > 800) {
                    tag.tag = currentTime
                    val typ = item.type
                    // item.type 1 maps to song and 3 to download. Every other value, including 2,
                    // logs the album event.
                    val event = when (typ) {
                        1 -> "apop_nclick_song"
                        3 -> "apop_nclick_download"
                        else -> "apop_nclick_album"
                    }
                    // Analytics or logging failures are only logged, so the permission request
                    // below still runs.
                    try {
                        val bundle = Bundle()
                        bundle.putString(
                            "device",
                            DeviceInfo.deviceName(AppContextHolder.appContext())
                        )
                        FirebaseAnalytics.getInstance(AppContextHolder.appContext())
                            .logEvent(event, bundle)
                        val json = bundle.toString()
                        Log.i("logEvent", "$event   ${json.replace("Bundle", "")}")
                    } catch (e: Exception) {
                        Log.i("logEvent", "error: ${e.message}")
                    }
                    // item.context must be a FragmentActivity; the cast fails otherwise.
                    val activity = item.context as FragmentActivity
                    val action = DispatchLambda(0, item)
                    val request = PermissionUtils(activity)
                    request.permission("android.permission.POST_NOTIFICATIONS")
                    request.request(PermissionCallback(action, activity, 2))
                    // POST_NOTIFICATIONS is a runtime permission only from API 33. On older
                    // versions the tip is started in the activity's lifecycle scope, which cancels
                    // it with the activity.
                    if (Build.VERSION.SDK_INT < 33) {
                        activity.lifecycleScope.launch {
                            DelayedTipLauncher(activity).start()
                        }
                    }
                }
            }
            else -> {
                val currentTime = System.currentTimeMillis()
                val ex = tag.tag as? Long ?: 0L
                if (currentTime - ex > 800) {
                    tag.tag = currentTime
                    item.dismiss()
                }
            }
        }
    }
}
