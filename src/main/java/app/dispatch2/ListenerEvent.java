package app.dispatch2;

/**
 * An analytics listener event; kind says which callback it makes.
 */
public final class ListenerEvent {
    /**
     * Each kind value selects one callback.
     */
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }
}
