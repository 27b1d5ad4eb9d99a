package config

/**
 * The dialog content layout and the ids of its views that dialogs are built from; the home
 * screen sets them.
 */
object ResourceConfig {
    var layoutRes: Int = 0

    /**
     * Empty until the home screen sets it, so dialogs built earlier find no ids.
     */
    var idList: IntArray = IntArray(0)
}
