package app.dispatch2;

/**
 * A task queued to run later unless cancelled before.
 */
public abstract class DeferredTask implements Runnable {
    /**
     * Starts false; setting it before the task runs is what cancels it.
     */
    public boolean cancelled;
}
