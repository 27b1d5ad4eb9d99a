package K9;

import java.util.Collections;
import java.util.List;

/**
 * Type helpers.
 */
public final class c_2 {
    private c_2() {
    }

    /** The type as a list of one, or the empty list. */
    public static List s(Object type) {
        // Example: s(null) gives [], s(t) gives [t]; both lists are immutable.
        return type == null ? Collections.emptyList() : Collections.singletonList(type);
    }
}
