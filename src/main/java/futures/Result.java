package futures;

/**
 * The future of a session command's result; made with a value, it is already complete.
 */
public class Result extends BaseFuture {
    /** A result already there, with no value. */
    public static final CancelableTask EMPTY = CancelableTask.completed(null);

    public Result() {
    }

    /**
     * Completes at once; set on a fresh future always succeeds.
     */
    public Result(Object value) {
        set(value);
    }
}
