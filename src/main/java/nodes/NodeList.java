package nodes;

import java.util.AbstractList;
import java.util.Collection;

/** A fixed list that keeps its item count in a field. */
public final class NodeList extends AbstractList {
    public final int count;
    private final Object[] items;

    public NodeList(Collection items) {
        // The collection is copied into an array once, so later changes to it are not seen here.
        this.items = items.toArray();
        this.count = this.items.length;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.count;
    }
}
