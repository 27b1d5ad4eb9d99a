package app.work

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/**
 * Runtime permission checks and requests.
 */
class PermissionUtils private constructor() {
    companion object {
        /**
         * Whether the permission is held. Before API 33 notifications need no runtime permission,
         * so POST_NOTIFICATIONS follows the app's notification setting there.
         */
        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean {
            // Below API 33, checkSelfPermission would report this permission as denied, so the
            // notification setting stands in.
            if (permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < 33) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

        // Asks the system for the permission; the answer comes to the activity's result callback.
        // Asks for the permission to read the device's audio; the local music screens call it.
        @JvmStatic
        fun request(context: Context) {
            val activity = context as? Activity ?: return
            // From API 33, READ_MEDIA_AUDIO takes the place of READ_EXTERNAL_STORAGE for audio.
            val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE
            requestFirstPermission(activity, permission)
        }

        @JvmStatic
        fun requestFirstPermission(activity: Activity, permission: String) {
            // The answer arrives at the activity's onRequestPermissionsResult with request code 0.
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        }
    }

    // A request for one activity: permission() adds to it, request() asks for what is missing.
    private var activity: Activity? = null
    /**
     * The list keeps the order added and keeps duplicates.
     */
    private val permissions = ArrayList<String>()

    constructor(activity: Activity?) : this() {
        this.activity = activity
    }

    fun permission(permission: String): PermissionUtils {
        permissions.add(permission)
        return this
    }

    // Answers at once when every permission is held; otherwise the system asks and the answer
    // comes to the callback.
    fun request(callback: OnPermissionCallback) {
        // Without an activity nothing happens and callback is not called.
        val host = activity ?: return
        // An empty list passes all(), so onGranted gets an empty list and true.
        if (permissions.all { isGranted(host, it) }) {
            callback.onGranted(ArrayList(permissions), true)
            return
        }
        // Other activities get only the system request, and callback is not called.
        if (host is FragmentActivity) {
            // Only the missing permissions are asked for; the ones already held are not reported
            // to callback.
            host.supportFragmentManager.beginTransaction()
                .add(PermissionRequestFragment(permissions.filterNot { isGranted(host, it) }, callback), null)
                .commitAllowingStateLoss()
        } else {
            // Here every permission is asked for, held ones included.
            ActivityCompat.requestPermissions(host, permissions.toTypedArray(), 0)
        }
    }

    /** The ads component registry makes one by its kind; it keeps no state. */
    constructor(kind: Int) : this()
}
