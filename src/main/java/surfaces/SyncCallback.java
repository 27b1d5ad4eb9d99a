package surfaces;

/**
 * Runs when a surface joined a sync group; nothing is left to do then.
 */
public final class SyncCallback implements Runnable {
    /**
     * Kept for callers; run never reads it.
     */
    public final int kind;

    public SyncCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
