package app.session;

/**
 * The clock of the current session: when it started, when it was last active, and the task that
 * ends it after a timeout.
 */
public final class SessionClock {
    public Object owner;
    public Object timeoutTask;
    /**
     * Both times are 0 until the session sets them.
     */
    public long startTime;
    public long lastTime;
}
