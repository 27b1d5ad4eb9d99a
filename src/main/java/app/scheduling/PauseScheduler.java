package app.scheduling;

/**
 * Holds the pause runnable of its owner while it waits to run; kind names the owner's role.
 */
public final class PauseScheduler {
    public final int kind;
    public final Object owner;
    /**
     * Null when nothing waits; set while a pause runnable is pending.
     */
    public Object pending;

    public PauseScheduler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
