package app.appbar;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Behavior that reapplies a top and bottom offset to its view after every layout.
 */
public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {

    /**
     * Created on the first layout; null until then.
     */
    public ViewOffsetHelper offsetHelper;
    /**
     * A nonzero value is applied once after the next layout and then cleared.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // The child is laid out before its position is recorded, so the offset is applied from the
        // fresh position.
        layoutChild(parent, child, layoutDirection);

        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }

        // Record the laid-out position, then reapply the offset
        ViewOffsetHelper helper = offsetHelper;
        View view = helper.view;
        // Record before applyOffsets, which measures the shift from this recorded position.
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        offsetHelper.applyOffsets();

        if (pendingOffset != 0) {
            offsetHelper.setTopAndBottomOffset(pendingOffset);
            pendingOffset = 0;
        }

        return true;
    }

    /**
     * Gets the current top and bottom offset.
     *
     * @return the top and bottom offset, or 0 if the ViewOffsetHelper hasn't been initialized yet
     */
    public final int getTopAndBottomOffset() {
        // Returns 0 before the first layout.
        return offsetHelper != null ? offsetHelper.targetOffset : 0;
    }

    /**
     * Lays out the child; by default the parent does it.
     *
     * @param parent          The CoordinatorLayout parent view.
     * @param child           The child view to lay out.
     * @param layoutDirection The desired direction to lay out the child in.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.onLayoutChild(child, layoutDirection);
    }

    public ViewOffsetBehavior(int ignored) {
    }
}
