package player;

/**
 * A failure while playing.
 */
public final class PlaybackError extends Exception {
    public PlaybackError(String message, Throwable cause) {
        // Keeps the cause, so the underlying failure shows in the trace.
        super(message, cause);
    }
}
