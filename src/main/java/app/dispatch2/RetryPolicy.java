package app.dispatch2;

/**
 * A session the service keeps a notification controller for.
 */
public final class RetryPolicy {
    public final PlaybackSession session;

    public RetryPolicy(PlaybackSession session) {
        this.session = session;
    }
}
