package A;

/**
 * The analytics error log that the click listeners use.
 */
public final class ErrorLogger {
    /**
     * No instances; callers use the static log only.
     */
    private ErrorLogger() {
    }

    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    public static void log(Throwable e, StringBuilder prefix, String tag) {
        log.ErrorLogger.logError(e, prefix, tag);
    }
}
