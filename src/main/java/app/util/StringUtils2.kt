package app.util

/** String helpers the reflection code calls by this name. */
object StringUtils2 {
    /**
     * Every occurrence is replaced, not just the first; JvmStatic lets Java call it without
     * INSTANCE.
     */
    @JvmStatic
    fun replace(text: String, oldChar: Char, newChar: Char): String = text.replace(oldChar, newChar)
}
