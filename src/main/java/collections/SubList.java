package collections;

import java.util.AbstractList;
import java.util.List;

/**
 * A window onto part of a list that can be moved along it: count elements from fromIndex.
 */
public final class SubList extends AbstractList<Object> {
    public final List<?> list;
    public int fromIndex;
    public int count;

    public SubList(List<?> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        // Checked against count, not the backing list, so reads stay inside the window.
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + count);
        }
        // fromIndex + count must stay within the list; whoever moves the window keeps that true.
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return count;
    }
}
