// Replacement for drake BRV's HoverStaggeredGridLayoutManager: a StaggeredGridLayoutManager keeping a pending scroll its callers restore.
package com.drake.brv.layoutmanager;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Fields keep the shrunk names the callers use. */
public class HoverStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    /** Pending scroll position, or -1. */
    public int Q = -1;
    /** Pending scroll offset. */
    public int R = Integer.MIN_VALUE;

    public HoverStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    /** Scrolls so the item at position is offset pixels from the start. */
    public void l1(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }
}
