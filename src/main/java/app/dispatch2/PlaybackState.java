package app.dispatch2;

/**
 * What a controller knows of the player: for now its position.
 */
public final class PlaybackState {
    public final PositionRange positionRange;

    public PlaybackState(PositionRange positionRange) {
        this.positionRange = positionRange;
    }

    /** The same state at another position. */
    public PlaybackState withPositionRange(PositionRange positionRange) {
        // This makes a new object and leaves this state unchanged.
        return new PlaybackState(positionRange);
    }
}
