package app.popup.config

import C4.G_2

/** Popup config under the names the player bar uses. */
class ClassContext : G_2() {
    var isCancelable: Boolean = true
    var isCanceledOnTouchOutside: Boolean = true
    var hasShadow: Boolean = true
    var isFullWidth: Boolean = true

    /**
     * isCancelable stands in for back press dismissal, and isCanceledOnTouchOutside for outside
     * taps.
     */
    override fun dismissOnBackPressed(): Boolean = isCancelable

    override fun dismissOnTouchOutside(): Boolean = isCanceledOnTouchOutside

    override fun hasShadowBg(): Boolean = hasShadow
}
