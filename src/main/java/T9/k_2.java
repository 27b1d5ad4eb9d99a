package T9;

import java.util.Collection;
import java.util.Collections;

/**
 * Collection helpers.
 */
public final class k_2 {
    private k_2() {
    }

    /** A read-only view of the collection. */
    public static Collection d(Collection collection) {
        // The view shows later changes to the collection; writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableCollection(collection);
    }
}
