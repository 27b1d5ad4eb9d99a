package utils;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen-size and tap helpers of the views.
 */
public final class DpUtils {
    private DpUtils() {
    }

    // Converts density-independent pixels to pixels on this screen. defaults is the mask of the
    // Kotlin default arguments that the callers pass along.
    public static float dpToPx(Number dp, int defaults) {
        // defaults is ignored. System display metrics are used, e.g. 8 dp at density 3.0 gives 24
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void recordClick(long time, View anchor, View clicked) {
        // Only the anchor's tag changes; clicked is not used.
        anchor.setTag(time);
    }
}
