package P8;

/**
 * Reflection helpers.
 */
public final class s0_2 {
    private s0_2() {
    }

    /** The value as a list of one, or the empty list. */
    public static java.util.List a(Object value) {
        // Example: a(null) gives [], a(v) gives [v]; both lists are immutable.
        return value == null ? java.util.Collections.emptyList() : java.util.Collections.singletonList(value);
    }
}
