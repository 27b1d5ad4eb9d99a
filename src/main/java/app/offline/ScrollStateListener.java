package app.offline;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Mode picks the job. Mode 0 treats target as a DiscoveryFragment; a target of another type fails
 * its cast on the first scroll. The fast scroller's mode is left out of the build (see the README).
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
        }
    }
}
