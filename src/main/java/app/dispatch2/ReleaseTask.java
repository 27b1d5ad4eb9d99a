package app.dispatch2;

/**
 * A command a platform controller sent through the bridge.
 */
public final class ReleaseTask implements Runnable {
    public final LegacyBridge bridge;
    public final int kind;

    public ReleaseTask(LegacyBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    /** Kind 1: the media key pauses the session's player. */
    @Override
    public void run() {
        if (this.kind == 1 && this.bridge.session.player != null) {
            this.bridge.session.player.pause();
        }
    }
}
