/*
 * Checks whether text contains part, optionally ignoring case, through Kotlin's standard library.
 */
package text;

/**
 * Substring search.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
