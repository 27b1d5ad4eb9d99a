package app.appbar;

import android.view.View;

/**
 * Helper for applying layout offsets to a View.
 */
public final class ViewOffsetHelper {

    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int targetOffset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * Apply the previously set offsets to the view.
     */
    public final void applyOffsets() {
        int curTop = view.getTop();
        // Example: layoutTop 100, current top 120, target 50 gives a shift of 30, so the top ends
        // at 150.
        int offsetTop = targetOffset - (curTop - layoutTop);
        view.offsetTopAndBottom(offsetTop);

        int curLeft = view.getLeft();
        // There is no horizontal target, so left always returns to layoutLeft.
        int offsetLeft = 0 - (curLeft - layoutLeft);
        view.offsetLeftAndRight(offsetLeft);
    }

    /**
     * Set the target vertical offset to the view.
     *
     * @param offset The vertical offset.
     *
     * @return true if the offset has changed.
     */
    public final boolean setTopAndBottomOffset(int offset) {
        // Setting the same offset again does nothing and returns false.
        if (targetOffset != offset) {
            targetOffset = offset;
            applyOffsets();
            return true;
        }
        return false;
    }
}
