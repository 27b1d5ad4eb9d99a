package futures;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread.
 */
public enum DirectRunner implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        // Runs synchronously, so the caller waits and any exception reaches it.
        task.run();
    }
}
