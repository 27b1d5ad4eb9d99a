package app.common;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Screen-size and tap helpers of the views.
 */
public final class DpUtils {
    private DpUtils() {
    }

    // Marks the tap time on the anchor view, whose tag the 800 ms tap guard reads.
    public static void markClicked(long time, View anchor, View clicked) {
        anchor.setTag(time);
    }

    // Converts density-independent pixels to pixels on this screen. defaults is the mask of the
    // Kotlin default arguments that the callers pass along.
    public static float toPx(Number dp, int defaults) {
        // Reads the system display metrics, not a context's. Example: 8 dp at density 2.0 gives
        // 16.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }
}
