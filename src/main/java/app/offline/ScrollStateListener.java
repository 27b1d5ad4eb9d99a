package app.offline;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode picks the job. Mode 0 treats target as a DiscoveryFragment, and any other value treats it
 * as a w_2. A target of the other type fails its cast on the first scroll.
 */
public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final Object target;

    public ScrollStateListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleState = 1;
        switch (this.mode) {
            case 0:
                // Remembers the furthest vertical scroll offset reached.
                int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.target;
                int lastDistance = discoveryFragment.scrollDistance;
                // The stored distance only grows. Scrolling back up leaves the maximum in place,
                // and an equal offset writes the same value again.
                if (computeVerticalScrollOffset >= lastDistance) {
                    discoveryFragment.scrollDistance = computeVerticalScrollOffset;
                    return;
                }
                return;
            default:
                // Recomputes the scrollbar thumbs and shows or hides them.
                int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
                int computeVerticalScrollOffset2 = recyclerView.computeVerticalScrollOffset();
                androidx.recyclerview.widget.w_2 scroller = (androidx.recyclerview.widget.w_2) this.target;
                int computeVerticalScrollRange = scroller.s.computeVerticalScrollRange();
                int height = scroller.r;
                int minimumRange = scroller.a;
                // t is true only when the vertical range exceeds height and height is at least a.
                // Line 40 sets u the same way for the horizontal axis.
                scroller.t = computeVerticalScrollRange - height > 0 && height >= minimumRange;
                int computeHorizontalScrollRange = scroller.s.computeHorizontalScrollRange();
                int width = scroller.q;
                scroller.u = computeHorizontalScrollRange - width > 0 && width >= minimumRange;
                boolean needVertical = scroller.t;
                if (needVertical || scroller.u) {
                    if (needVertical) {
                        float heightF = height;
                        // Example: height 1000, range 4000 and offset 500 give l = (500 + 500) *
                        // 1000 / 4000 = 250 and k = min(1000, 1000000 / 4000) = 250. The range
                        // here is always above height.
                        scroller.l = (int) (((height / 2.0f) + computeVerticalScrollOffset2) * heightF / computeVerticalScrollRange);
                        scroller.k = Math.min(height, (height * height) / computeVerticalScrollRange);
                    }
                    if (scroller.u) {
                        float widthF = width;
                        scroller.o = (int) (((widthF / 2.0f) + computeHorizontalScrollOffset) * widthF / computeHorizontalScrollRange);
                        scroller.n = Math.min(width, (width * width) / computeHorizontalScrollRange);
                    }
                    // k(1) is called only when v is 0 or 1. Any other value of v is left as it is.
                    int state = scroller.v;
                    if (state == 0 || state == visibleState) {
                        scroller.k(visibleState);
                        return;
                    }
                    return;
                }
                // When neither axis is flagged, k(0) runs unless v is already 0.
                int currentState = scroller.v;
                if (currentState != 0) {
                    scroller.k(0);
                    return;
                }
                return;
        }
    }
}
