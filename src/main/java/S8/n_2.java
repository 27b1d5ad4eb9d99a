package S8;

/**
 * Standard names of the language.
 */
public final class n_2 {
    /** The package of the built-in classes. */
    public static final t9.c_2 j = new t9.c_2("kotlin");

    /**
     * No instances; only the constant j is used.
     */
    private n_2() {
    }
}
