package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collection helpers.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** A read-only copy; later changes to the source do not show through. */
    public static List copyOf(Collection source) {
        // Null elements are kept; a null source throws NullPointerException.
        return Collections.unmodifiableList(new ArrayList(source));
    }
}
