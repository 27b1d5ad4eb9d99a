package app.work

import android.app.Activity

/**
 * Hands a permission answer on as one Boolean: block(true) when everything asked for was granted,
 * block(false) otherwise. kind names the request (2: notifications).
 */
class PermissionResultHandler(
    private val block: (Boolean) -> Any?,
    val activity: Activity?,
    val kind: Int
) : OnPermissionCallback {
    override fun onGranted(permissions: ArrayList<String>, allGranted: Boolean) {
        // A partial grant gives false, the same as a denial.
        block(allGranted)
    }

    override fun onDenied(permissions: ArrayList<String>, never: Boolean) {
        // PermissionRequestFragment calls both methods on a partial grant, so block can get false
        // twice.
        block(false)
    }
}
