package errors;

/**
 * A property that no reference class fits; kind says which lookup failed.
 */
public final class UnsupportedPropertyException extends RuntimeException {
    /**
     * Kept apart from the message so callers can branch on the failed lookup.
     */
    public final int kind;

    public UnsupportedPropertyException(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
