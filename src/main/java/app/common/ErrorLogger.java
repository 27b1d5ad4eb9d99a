package app.common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item-layout lambdas of the list binders end here: the receiver must not be null, the position is
 * read, and the layout id that the lambda fixed is the answer.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static Integer layoutId(Number position, Object receiver, String receiverName, int layoutId) {
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        position.intValue();
        return layoutId;
    }

    public static Integer layoutOf(Number position, Object receiver, String receiverName, int layoutId) {
        return layoutId(position, receiver, receiverName, layoutId);
    }
}
