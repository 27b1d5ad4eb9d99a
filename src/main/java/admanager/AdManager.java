package admanager;

import android.os.Bundle;

import adtasks.CancelableTask;

/**
 * Stand-in for the ad manager of the ads SDK, which isn't served: every ad it creates fails to
 * load, so callers take their no-fill path.
 */
public final class AdManager {
    public final Object adContext;

    public AdManager(Object adContext) {
        this.adContext = adContext;
    }

    public Ad createAd(Object context, Object size, String format, Object request, Object listener, int flags, Object options, Bundle extras, Object callback) {
        // Only format is kept in the ad.
        return new Ad(format);
    }

    /** An ad of one format and its loader. */
    public static final class Ad {
        public final String format;
        /**
         * Each ad gets its own loader.
         */
        public final Loader loader = new Loader();

        Ad(String format) {
            this.format = format;
        }
    }

    /** Loads an ad: the load fails with no fill. */
    public static final class Loader {
        public CancelableTask getTask() {
            // Each call makes a new task that has already failed with "No fill", so get() throws
            // an ExecutionException wrapping it.
            return new CancelableTask(new Exception("No fill"));
        }
    }
}
