package o9;

import java.util.List;

/**
 * A serialized class: its function and property lists.
 */
public final class j_2 {
    public final List q;
    public final List r;

    public j_2(List functions, List properties) {
        // Stored as given: q holds the functions, r the properties.
        this.q = functions;
        this.r = properties;
    }
}
