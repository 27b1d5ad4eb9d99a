package app.dispatch2;

/**
 * The binder side of a session that controllers' calls arrive at.
 */
public final class SessionStub {
    public final PlaybackSession session;

    public SessionStub(PlaybackSession session) {
        this.session = session;
    }
}
