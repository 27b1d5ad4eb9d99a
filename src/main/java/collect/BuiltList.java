package collect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A list built from a list builder.
 */
public final class BuiltList extends ArrayList {
    public BuiltList(Collection items) {
        // Copies the items, so later additions to the builder do not show here.
        super(items);
    }
}
