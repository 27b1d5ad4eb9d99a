package app.measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Session state shared by the components: whether the app went to the background.
 */
public final class g0_2 {
    /**
     * Starts false. It is read and set across threads without a lock.
     */
    public final AtomicBoolean foregroundState = new AtomicBoolean(false);
}
