package app.popup

import C4.G_2

/** Popup config under the names the delayed prompt and the local delete use. */
class ClassContext : G_2() {
    /**
     * Off by default, so a dismissed popup is not destroyed and can be shown again.
     */
    var destroyOnDismiss: Boolean = false
    var dismissOnBackPressed: Boolean = true
    var dismissOnTouchOutside: Boolean = true
    var autoOpenSoftInput: Boolean = false
    var hasShadowBg: Boolean = true

    override fun dismissOnBackPressed(): Boolean = dismissOnBackPressed

    override fun dismissOnTouchOutside(): Boolean = dismissOnTouchOutside

    /**
     * autoOpenSoftInput stands in for the edit text focus switch.
     */
    override fun autoFocusEditText(): Boolean = autoOpenSoftInput

    override fun destroyOnDismiss(): Boolean = destroyOnDismiss

    override fun hasShadowBg(): Boolean = hasShadowBg
}
