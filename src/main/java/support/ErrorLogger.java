package support;

/**
 * Argument checks of the copy builders.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Fails for a kind or modality value below zero, naming the argument. */
    public static void checkArgument(int value, String name) {
        // Zero passes; only negative values fail.
        if (value < 0) {
            throw new IllegalArgumentException("Argument for parameter '" + name + "' must not be negative: " + value);
        }
    }

    /** Logs the failure under tag, its message after the prefix. */
    public static void logError(Exception e, StringBuilder prefix, String tag) {
        // The caller's builder is changed in place, and a null message is appended as "null".
        prefix.append(e.getMessage());
        android.util.Log.e(tag, prefix.toString());
    }
}
