/*
 * A Future that is already done and whose get fails with the stored exception.
 */
package adtasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * The task of an ad load that has already ended with a failure.
 */
public final class CancelableTask implements Future<Object> {
    public final Exception failure;
    private boolean cancelled;

    public CancelableTask(Exception failure) {
        this.failure = failure;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancel requests are refused and change nothing.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (this.cancelled) {
            throw new CancellationException();
        }
        // The stored exception becomes the cause of the ExecutionException, so callers read the
        // failure through getCause().
        throw new ExecutionException(this.failure);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        // The timeout is ignored because the task is already done.
        return get();
    }
}
