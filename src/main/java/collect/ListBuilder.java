/*
 * add appends items in call order and returns the builder for chaining. build copies the items
 * into a new BuiltList, so later adds don't change it.
 */
package collect;

import java.util.ArrayList;

/**
 * Collects items into a list.
 */
public final class ListBuilder {
    private final ArrayList items = new ArrayList();

    public ListBuilder add(Object item) {
        this.items.add(item);
        return this;
    }

    public BuiltList build() {
        return new BuiltList(this.items);
    }
}
