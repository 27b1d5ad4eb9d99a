package units;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Screen-size and tap helpers of the views.
 */
public final class DpUtils {
    private DpUtils() {
    }

    // Converts density-independent pixels to pixels on this screen. defaults is the mask of the
    // Kotlin default arguments that the callers pass along.
    public static float toPx(Number dp, int defaults) {
        // defaults is ignored. System display metrics are used, e.g. 16 dp at density 2.0 gives 32
        // px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    // Converts density-independent pixels to pixels on this screen. defaults is the mask of the
    // Kotlin default arguments that the callers pass along.
    public static float dpToPx(Number dp, int defaults) {
        // Gives the same result as toPx.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
    }
}
