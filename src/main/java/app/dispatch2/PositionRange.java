package app.dispatch2;

/**
 * Where playback is: the media item and period, the position, and when this was measured.
 */
public final class PositionRange {
    public final int mediaItemIndex;
    public final int periodIndex;
    public final long positionMs;
    public final long timestamp;

    public PositionRange(int mediaItemIndex, int periodIndex, long positionMs, long timestamp) {
        this.mediaItemIndex = mediaItemIndex;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.timestamp = timestamp;
    }
}
