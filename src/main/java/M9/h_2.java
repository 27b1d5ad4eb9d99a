package M9;

/**
 * Kinds of error types.
 */
public enum h_2 {
    /**
     * The enum has this single constant.
     */
    CANNOT_COMPUTE_ERASED_BOUND
}
