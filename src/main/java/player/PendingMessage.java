package player;

/**
 * A message to a player component, delivered on a chosen thread.
 */
public final class PendingMessage {
    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;

    public PendingMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean processed) {
        // The flag is set under this object's lock, and then every thread waiting on it is woken
        // to see the new value.
        this.processed = processed;
        notifyAll();
    }

    /** Handles the messages sent to it. */
    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackError;
    }
}
