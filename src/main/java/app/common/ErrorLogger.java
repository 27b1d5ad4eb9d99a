package app.common;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item-layout lambdas of the list binders end here: the receiver must not be null, the position is
 * read, and the layout id that the lambda fixed is the answer.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static Integer layoutId(Number position, Object receiver, String receiverName, int layoutId) {
        // Throws, naming receiverName, when receiver is null.
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        // Unboxes position, so a null position throws; its value never changes the answer.
        position.intValue();
        // Every position gets this same layout id.
        return layoutId;
    }

    public static Integer layoutOf(Number position, Object receiver, String receiverName, int layoutId) {
        return layoutId(position, receiver, receiverName, layoutId);
    }

    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    public static void logError(Throwable e, StringBuilder prefix, String tag) {
        // Hands on to the ErrorLogger of package log, a different class with the same simple name.
        log.ErrorLogger.logError(e, prefix, tag);
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void markClickTime(long time, View anchor, View clicked) {
        anchor.setTag(time);
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void markClicked(long time, View anchor, View clicked) {
        anchor.setTag(time);
    }
}
