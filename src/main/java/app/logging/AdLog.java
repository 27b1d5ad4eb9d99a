/*
 * Writes ad warnings to the Android log at warn level.
 */
package app.logging;

import android.util.Log;

/** The ads log. */
public final class AdLog {
    private AdLog() {
    }

    public static void warn(String message) {
        Log.w("Ads", message);
    }
}
