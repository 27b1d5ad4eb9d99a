package streams;

/** Records that a write to a stream failed with an IOException. */
public class FailureHolder {
    /**
     * False until set, and nothing here clears it after a failure.
     */
    public boolean failed;
}
