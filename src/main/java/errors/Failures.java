package errors;

import java.util.Iterator;

/**
 * Failures of broken expectations.
 */
public final class Failures {
    private Failures() {
    }

    /** The failure for an element that should not be there. */
    public static RuntimeException unexpected(Iterator iterator) {
        // Calls next, so the iterator advances and must still have an element.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
