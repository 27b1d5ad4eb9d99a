package app.dismiss

/**
 * Runs when a shown full-screen ad closes (kind 1 an open ad, kind 2 an interstitial): hands on to
 * the caller's close callback.
 */
class DismissHandler(private val kind: Int, private val onClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Every kind ends the same way: in the caller's close callback.
        onClose()
    }
}
