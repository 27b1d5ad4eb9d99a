package app.tracking;

/**
 * Records the wall-clock times of its owner's foreground changes; kind names the owner's role.
 */
public final class TimeTracker {
    public final int kind;
    public final Object owner;
    public long lastRecorded;
    public long recordCount;

    public TimeTracker(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Every call counts, even one repeating the last time; the last time is always overwritten.
     */
    public void record(long time) {
        this.lastRecorded = time;
        this.recordCount++;
    }
}
