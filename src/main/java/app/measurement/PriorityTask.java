package app.measurement;

import java.util.concurrent.FutureTask;

/**
 * A task for a TaskWorkerThread. Foreground tasks run at the thread's own priority, the others in
 * the background.
 */
public final class PriorityTask extends FutureTask<Object> {
    public final boolean foreground;

    public PriorityTask(Runnable runnable, boolean foreground) {
        // The runnable is wrapped with a null result, so get() returns null once it has run.
        super(runnable, null);
        this.foreground = foreground;
    }
}
