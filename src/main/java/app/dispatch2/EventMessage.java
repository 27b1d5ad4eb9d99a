package app.dispatch2;

/**
 * A listener event sent through a session's listener set; kind says which callback it makes.
 */
public final class EventMessage {
    /**
     * Each kind value selects one callback.
     */
    public final int kind;

    public EventMessage(int kind) {
        this.kind = kind;
    }
}
