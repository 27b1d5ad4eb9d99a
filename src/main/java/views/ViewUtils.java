package views;

import android.view.View;

/**
 * View state helpers of the tabs and popups.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // Marks a tab selected or not (its child views follow, as View.setSelected passes it on); the
    // callers pass no animation.
    public static void setSelectedState(View view, boolean selected, boolean animate) {
        view.setSelected(selected);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
