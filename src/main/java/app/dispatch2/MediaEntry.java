package app.dispatch2;

/**
 * A button a session offers: the command it sends (null for a plain player command) and its name.
 */
public final class MediaEntry {
    /**
     * Null for a button that sends a plain player command.
     */
    public final TrackKey trackKey;
    public final CharSequence displayName;

    public MediaEntry(TrackKey trackKey, CharSequence displayName) {
        this.trackKey = trackKey;
        this.displayName = displayName;
    }
}
