package playback;

/**
 * A player with its analytics collector (analytics) and the collector its media events go to.
 */
public class PlayerImpl {
    /**
     * Both stay null until assigned; nothing here sets them.
     */
    public Object analytics;
    public Object collector;
}
