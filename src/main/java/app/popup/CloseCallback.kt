package app.popup

/**
 * What runs when a popup or an ad closes: the action it was given, if any. kind tells the callers
 * apart (1 song, 3 download, other album for the function permission popup; 11 an ad).
 */
class CloseCallback @JvmOverloads constructor(val kind: Int, private val action: (() -> Any?)? = null) : () -> Unit {
    override fun invoke() {
        // With no action given, closing does nothing.
        action?.invoke()
    }
}
