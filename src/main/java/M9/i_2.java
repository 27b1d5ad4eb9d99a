package M9;

/**
 * An error type.
 */
public final class i_2 {
    public final h_2 kind;
    public final String detail;

    /**
     * Private, so error types are made only through c.
     */
    private i_2(h_2 kind, String detail) {
        this.kind = kind;
        this.detail = detail;
    }

    /** An error type of the kind, naming what it stands for. */
    public static i_2 c(h_2 kind, String detail) {
        return new i_2(kind, detail);
    }

    @Override
    public String toString() {
        // Example: kind CANNOT_COMPUTE_ERASED_BOUND with detail "T" prints "[Error type:
        // CANNOT_COMPUTE_ERASED_BOUND T]"; a null detail prints "null".
        return "[Error type: " + this.kind + " " + this.detail + "]";
    }
}
