package audio;

import pairs.Holder;

/**
 * An audio renderer with its event dispatcher (handler and listener).
 */
public class AudioRenderer {
    /**
     * Null until assigned.
     */
    public Holder eventDispatcher;
}
