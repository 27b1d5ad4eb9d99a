package app.measurement;

import android.util.Log;

/**
 * The measurement logger: one channel per level, each writing to the Android log.
 */
public final class MeasurementLog {
    static final String TAG = "Measurement";

    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** An app id as it is written to the log. */
    public static Object safeId(String appId) {
        // The id is returned unchanged, so it appears in full in the log.
        return appId;
    }

    public static final class Channel {
        final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            // There is no isLoggable check, so every channel writes, verbose included, under the
            // tag "Measurement".
            Log.println(priority, TAG, message);
        }

        /** Writes the message followed by the value, for example "worker was interrupted: e". */
        public void logWithValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logWithValues(Object first, Object second, String message) {
            // For example, "Database error: SELECT 1, e".
            log(message + ": " + first + ", " + second);
        }
    }
}
