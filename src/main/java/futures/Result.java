package futures;

/**
 * A task that is already done with its value; EMPTY is the shared one done with null.
 */
public class Result implements CancelableTask {
    public static final Result EMPTY = new Result(null);

    public final Object value;

    public Result(Object value) {
        this.value = value;
    }
}
