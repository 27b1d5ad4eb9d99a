package logging;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item-layout lambdas of the list binders end here: the receiver must not be null, the position is
 * read, and the layout id that the lambda fixed is the answer.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /**
     * A null receiver throws, with receiverName in the message. A null position throws
     * NullPointerException on intValue. Otherwise the fixed layoutId is returned.
     */
    public static Integer logError(Number position, Object receiver, String receiverName, int layoutId) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        position.intValue();
        return layoutId;
    }

    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    public static void logError(Throwable e, StringBuilder prefix, String tag) {
        log.ErrorLogger.logError(e, prefix, tag);
    }

    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    public static void log(Throwable e, StringBuilder prefix, String tag) {
        log.ErrorLogger.logError(e, prefix, tag);
    }

    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    public static void logException(Throwable e, StringBuilder prefix, String tag) {
        log.ErrorLogger.logError(e, prefix, tag);
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void logTap(long time, View anchor, View clicked) {
        // Only anchor is used and clicked is ignored. The time is stored as a boxed Long.
        anchor.setTag(time);
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void logShapeTextTap(long time, View anchor, View clicked) {
        anchor.setTag(time);
    }
}
