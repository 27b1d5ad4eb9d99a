package app.analytics;

/** Running totals of the video frames played and dropped. */
public final class FrameStats {
    /**
     * Public mutable counters that callers add to directly, with no locking.
     */
    public int droppedFrames;
    public int playedFrames;
}
