/*
 * Static helpers: check throws a bare IllegalStateException when its condition is false, and error
 * and warn hand tag, message and throwable to Android's Log at error and warning level.
 */
package util;

import android.util.Log;

/**
 * Checks and log lines of the session code.
 */
public final class Assertions {
    private Assertions() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void error(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void warn(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }
}
