package H9;

import java.util.Map;

/**
 * A deserialized package fragment and its classes.
 */
public final class c_2 {
    public final Holder j;

    public c_2(Map classes) {
        // The map is held by reference, so later changes to it show through j.d.
        this.j = new Holder(classes);
    }

    /** The classes of a package fragment by id. */
    public static final class Holder {
        public final Map d;

        Holder(Map d) {
            this.d = d;
        }
    }
}
