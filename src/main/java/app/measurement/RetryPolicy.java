package app.measurement;

/**
 * The retry setting of the shared network configuration: how many times a failed request is
 * tried again.
 */
public final class RetryPolicy {
    public final int maxRetries;

    public RetryPolicy(int maxRetries) {
        // Stored as given, with no range check.
        this.maxRetries = maxRetries;
    }
}
