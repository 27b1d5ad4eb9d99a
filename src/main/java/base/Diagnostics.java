/*
 * Thin wrappers over Android's Log and simple checks that throw, for the player and session code.
 */
package base;

import android.util.Log;

/**
 * Log lines and checks of the player and session code.
 */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    public static void notice(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Throws IllegalStateException with no message when the condition is false.
     */
    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns the value unchanged, so a caller can check and assign in one expression.
     */
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
