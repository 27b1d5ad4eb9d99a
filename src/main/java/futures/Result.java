package futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The future of a session command's result.
 */
public interface Result extends ListenableFuture<Object> {
    /** A result already there, with no value. */
    CancelableTask EMPTY = CancelableTask.completed(null);
}
