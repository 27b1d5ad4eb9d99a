package app.core;

import android.util.Log;

/** Verbose log lines of the ads code. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void verbose(String message) {
        // Every line shares the tag "Ads", so logcat can filter on it.
        Log.v("Ads", message);
    }
}
