package I9;

import java.util.Map;
import java.util.Set;

/**
 * A deserialized member scope: names of functions, properties and classes.
 */
public class q_2 {
    public final Holder c;
    public final Set names;
    public final Set members;

    public q_2(Map classes, Set names, Set members) {
        // The map is held by reference, so later changes to it show through c.c.
        this.c = new Holder(classes);
        this.names = names;
        this.members = members;
    }

    /** Names the scope knows of, or null when it can't list them. */
    public Set n() {
        // Returns the set given at construction, so callers must allow null.
        return this.names;
    }

    public Set m() {
        return this.members;
    }

    /** The classes of the scope by name. */
    public static final class Holder {
        public final Map c;

        Holder(Map c) {
            this.c = c;
        }
    }
}
