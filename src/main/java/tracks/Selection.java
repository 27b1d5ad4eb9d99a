package tracks;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection in a list of items.
 */
public final class Selection {
    public final Owner owner;

    public Selection(Owner owner) {
        this.owner = owner;
    }

    /** The list a selection belongs to. */
    public static final class Owner {
        /**
         * Each owner has its own list, and selections reach it through owner.
         */
        public final List items = new ArrayList();
    }
}
