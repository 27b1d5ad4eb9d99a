package app.work

/** The answer to a permission request made through PermissionUtils. */
interface OnPermissionCallback {
    /** allGranted: every permission asked for was granted. */
    fun onGranted(permissions: ArrayList<String>, allGranted: Boolean)

    /** never: the user chose not to be asked again. */
    fun onDenied(permissions: ArrayList<String>, never: Boolean) {}
}
