package app.work

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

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
            if (permission == Manifest.permission.POST_NOTIFICATIONS && Build.VERSION.SDK_INT < 33) {
                return NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean = isGranted(context, permission)

        // Asks the system for the permission; the answer comes to the activity's result callback.
        @JvmStatic
        fun requestFirstPermission(activity: Activity, permission: String) {
            ActivityCompat.requestPermissions(activity, arrayOf(permission), 0)
        }
    }

    /** The ads component registry makes one by its kind; it keeps no state. */
    constructor(kind: Int) : this()
}
