package mediasource;

/**
 * A load of media data: bytes loaded and when.
 */
public final class LoadEvent {
    public final long bytesLoaded;
    public final long elapsedRealtimeMs;

    public LoadEvent(long bytesLoaded, long elapsedRealtimeMs) {
        this.bytesLoaded = bytesLoaded;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }
}
