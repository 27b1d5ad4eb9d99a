package player;

/**
 * A playback info update from the playback thread with the operations it acknowledges.
 */
public final class InfoUpdate {
    public final Object playbackInfo;
    /**
     * Starts at zero; counts the operations this update acknowledges.
     */
    public int operationAcks;
    public boolean positionDiscontinuity;
    public int discontinuityReason;

    public InfoUpdate(Object playbackInfo) {
        this.playbackInfo = playbackInfo;
    }
}
