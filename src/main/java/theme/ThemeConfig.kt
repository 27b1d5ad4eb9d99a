package theme

/**
 * The dialog theme colour; the home screen sets it.
 */
object ThemeConfig {
    /**
     * Zero until the home screen sets it, and zero is a fully transparent colour.
     */
    var color: Int = 0
}
