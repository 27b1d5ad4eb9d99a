package futures;

/**
 * A pending command or load that can be cancelled; completes once.
 */
public class CancelableTask extends Result {
    /** A task already completed with the value. */
    public static CancelableTask completed(Object value) {
        CancelableTask task = new CancelableTask();
        // Completed before it is returned, so listeners added later run at once.
        task.set(value);
        return task;
    }
}
