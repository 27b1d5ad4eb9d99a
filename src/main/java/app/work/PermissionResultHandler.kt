package app.work

import listeners.ValueListener
import android.app.Activity

/**
 * Hands a permission answer on as one Boolean: block(true) when everything asked for was granted,
 * block(false) otherwise. kind names the request (2: notifications).
 */
class PermissionResultHandler(
    private val block: (Boolean) -> Any?,
    val activity: Activity?,
    val kind: Int
) : ValueListener {
    override fun onGranted(permissions: ArrayList<*>?, allGranted: Boolean) {
        block(allGranted)
    }

    override fun onDenied(permissions: ArrayList<*>?, never: Boolean) {
        block(false)
    }
}
