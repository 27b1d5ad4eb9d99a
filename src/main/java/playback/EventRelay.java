package playback;

/**
 * Relays media source events to the player's analytics collector.
 */
public final class EventRelay {
    public final PlayerImpl host;

    public EventRelay(PlayerImpl host) {
        // Keeps the player itself; events reach its collector through it.
        this.host = host;
    }
}
