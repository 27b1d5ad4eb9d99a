/*
 * Uses the collection's own contains, so equality follows that collection's rules, and a null
 * collection throws NullPointerException.
 */
package collections;

import java.util.Collection;

/**
 * Collection membership.
 */
public final class Iterables {
    private Iterables() {
    }

    public static boolean contains(Object element, Collection collection) {
        return collection.contains(element);
    }
}
