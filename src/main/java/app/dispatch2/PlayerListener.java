package app.dispatch2;

/**
 * Listens to the session's player for the session.
 */
public final class PlayerListener {
    public final SessionImpl session;
    public final PlayerWrapper player;

    public PlayerListener(SessionImpl session, PlayerWrapper player) {
        this.session = session;
        // Both are kept as given.
        this.player = player;
    }
}
