package app.helpers;

import android.view.View;

/**
 * The analytics error log and the tap-time mark that the click listeners use.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    public static void logError(Throwable e, StringBuilder prefix, String tag) {
        // This is fully qualified because that class has this class's simple name.
        log.ErrorLogger.logError(e, prefix, tag);
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void recordClick(long time, View anchor, View clicked) {
        // The time is stored as a boxed Long and replaces any tag the anchor had.
        anchor.setTag(time);
    }
}
