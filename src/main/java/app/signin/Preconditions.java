package app.signin;

import java.util.Objects;

/**
 * Argument checks that fail fast.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static Object checkNotNull(Object reference) {
        // Returns the same reference, so it can be used inline in assignments.
        return Objects.requireNonNull(reference);
    }

    /** Whether the two are equal, two nulls included. */
    public static boolean equal(Object a, Object b) {
        // Null and non-null are unequal; otherwise a.equals(b) decides.
        return Objects.equals(a, b);
    }
}
