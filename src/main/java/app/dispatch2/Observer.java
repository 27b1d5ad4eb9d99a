package app.dispatch2;

/**
 * Told when the state of the player behind a session changes.
 */
public interface Observer {
    /**
     * Called with the new state.
     */
    void onPlayerStateChanged(SessionState sessionState);
}
