package tasks;

import com.google.common.util.concurrent.Futures;
import futures.CancelableTask;
import java.util.concurrent.ExecutionException;

/**
 * Tasks that are complete when made.
 */
public final class ImmediateCancelableTask {
    private ImmediateCancelableTask() {
    }

    /** A task already completed with the value. */
    public static CancelableTask of(Object value) {
        return CancelableTask.completed(value);
    }

    /** The value of a finished task; its failure or cancellation is thrown. */
    public static Object getResult(CancelableTask task) throws ExecutionException {
        // getDone throws IllegalStateException if the task is not finished yet, and
        // CancellationException if it was cancelled.
        return Futures.getDone(task);
    }
}
