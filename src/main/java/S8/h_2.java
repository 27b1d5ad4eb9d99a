package S8;

/**
 * The built-in types of the language, held by the module they are loaded into.
 */
public abstract class h_2 {
    /** The module holding the built-ins. */
    public abstract Y8.B_2 k();

    /** Reports a null where a value is required; the code says which. */
    public static void a(int code) {
        // Always throws; example: a(3) ends the message with "(3)".
        throw new IllegalStateException("@NotNull method of the built-ins must not return null (" + code + ")");
    }
}
