package app.tasks;

/** Makes finished tasks. */
public final class TaskFactory {
    /**
     * Only static factories, so no instances are made.
     */
    private TaskFactory() {
    }

    /** A task already done, failed with the given error result. */
    public static futures.Result failed(Object error) {
        return new futures.Result(error);
    }
}
