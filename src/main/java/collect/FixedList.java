/*
 * copyOf takes a snapshot of a collection into an array, so the list keeps its size and elements
 * even if the source changes later.
 */
package collect;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A read-only copy of a list.
 */
public final class FixedList extends AbstractList {
    private final Object[] items;

    private FixedList(Object[] items) {
        this.items = items;
    }

    public static FixedList copyOf(Collection items) {
        return new FixedList(items.toArray());
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size-1 fails in the array access with
        // ArrayIndexOutOfBoundsException.
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
