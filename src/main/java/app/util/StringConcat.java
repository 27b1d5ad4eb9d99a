package app.util;

/**
 * Joins two strings, as string templates compile to.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        // A null argument shows up as the text "null", as Java string concatenation does.
        return first + second;
    }
}
