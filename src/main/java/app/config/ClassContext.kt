package app.config

import C4.G_2

/**
 * Popup config under the names the home permission prompt uses: isCancelable is the back press
 * dismissal, isOutsideTouchable the outside touch one, isFocusable the focus of the first text
 * field; isTouchable is kept for the caller (the popup always takes touches).
 */
class ClassContext : G_2() {
    /**
     * Off by default: the first text field gets focus only when the caller turns this on.
     */
    var isFocusable: Boolean = false
    /**
     * Both dismissals are on by default.
     */
    var isCancelable: Boolean = true
    var isOutsideTouchable: Boolean = true
    var isTouchable: Boolean = true

    override fun dismissOnBackPressed(): Boolean = isCancelable

    override fun dismissOnTouchOutside(): Boolean = isOutsideTouchable

    override fun autoFocusEditText(): Boolean = isFocusable
}
