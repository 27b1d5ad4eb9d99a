/*
 * Asks the system for a list of permissions from inside a view-less fragment and splits the answer
 * into granted and denied lists for an OnPermissionCallback. PermissionUtils adds it with the
 * permissions still missing; onCreate makes the request, and onRequestPermissionsResult removes
 * the fragment and then calls the callback.
 */
package app.work

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * A view-less fragment that asks for the permissions once it is attached and hands the answer
 * to the callback, then removes itself.
 */
class PermissionRequestFragment() : Fragment() {
    private var permissions: List<String> = emptyList()
    private var callback: OnPermissionCallback? = null

    constructor(permissions: List<String>, callback: OnPermissionCallback) : this() {
        this.permissions = permissions
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment rebuilt by the system comes through the empty constructor, so it has no
        // callback; it removes itself without asking.
        if (callback == null) {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            return
        }
        @Suppress("DEPRECATION")
        requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Answers to any other request code are ignored.
        if (requestCode != REQUEST_CODE) return
        val granted = ArrayList<String>()
        val denied = ArrayList<String>()
        // A permission without a matching result entry counts as denied.
        permissions.forEachIndexed { i, permission ->
            if (grantResults.getOrNull(i) == PackageManager.PERMISSION_GRANTED) granted.add(permission) else denied.add(permission)
        }
        val cb = callback
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        if (cb == null) return
        // A mixed answer calls both methods: asking for a and b with only a granted gives
        // onGranted([a], false), then onDenied([b], never).
        if (granted.isNotEmpty()) cb.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            @Suppress("DEPRECATION")
            val never = denied.none { shouldShowRequestPermissionRationale(it) }
            cb.onDenied(denied, never)
        }
    }

    companion object {
        private const val REQUEST_CODE = 0x5e
    }
}
