package app.heartbeat;

/**
 * The heartbeat settings of a component (owner); kind says which.
 */
public final class HeartbeatSettings {
    /**
     * Both fields are final, so each instance keeps the kind and owner it was built with.
     */
    public final int kind;
    public final Object owner;

    public HeartbeatSettings(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
