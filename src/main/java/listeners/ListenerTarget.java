package listeners;

/**
 * Where an event comes from: a window index and a period id.
 */
public final class ListenerTarget {
    public final int index;
    public final Object id;

    public ListenerTarget(int index, Object id) {
        this.index = index;
        this.id = id;
    }
}
