package clicks;

import android.view.View;

/**
 * Screen-size and tap helpers of the views.
 */
public final class DpUtils {
    private DpUtils() {
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void markClick(long time, View anchor, View clicked) {
        // The time is stored boxed as a Long, which the guard's `as? Long` expects.
        anchor.setTag(time);
    }
}
