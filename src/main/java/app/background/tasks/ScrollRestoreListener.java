/*
 * Moves a pager or list to a stored position once a layout pass has happened, then unregisters
 * itself so later layout passes leave the position alone. Modes 0 and 1 set a ViewPager2 or
 * ViewPager to an index taken from a SearchActivity or PlaylistTabsPopup. Modes 2 to 4 replay a
 * pending value pair on a hover grid, linear or staggered layout manager.
 */
package app.background.tasks;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.drake.brv.layoutmanager.HoverLinearLayoutManager;
import com.drake.brv.layoutmanager.HoverStaggeredGridLayoutManager;
import com.raldeza.player.ui.act.SearchActivity;

import app.popup.PlaylistTabsPopup;

public final class ScrollRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Modes 0 and 1 come with the ViewGroup constructor, and 2 and up with the layout-manager one.
     * A mismatched pair fails the casts in onGlobalLayout.
     */
    public final int mode;
    public final Object target;
    public final Object group;

    public ScrollRestoreListener(ViewGroup viewGroup, int i, Object obj) {
        this.mode = i;
        this.group = viewGroup;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.group;
                // false jumps to the page without animation. The listener then removes itself
                // through the pager's observer, so it acts on the first layout pass only.
                viewPager2.setCurrentItem(((Number) ((SearchActivity) this.target).lazyTabs.getValue()).intValue(), false);
                viewPager2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 1:
                int index = ((PlaylistTabsPopup) this.target).getIndex();
                ViewPager viewPager = (ViewPager) this.group;
                viewPager.setCurrentItem(index, false);
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                return;
            case 2:
                ((ViewTreeObserver) this.group).removeOnGlobalLayoutListener(this);
                // Removal comes first, through the observer stored at construction, so this runs
                // once even if l1 throws.
                HoverGridLayoutManager hoverGridLayoutManager = (HoverGridLayoutManager) this.target;
                int gridPosition = hoverGridLayoutManager.R;
                // -1 means nothing is pending. After R and S go to l1, they are reset to -1 and
                // Integer.MIN_VALUE so the same pair is never applied twice.
                if (gridPosition != -1) {
                    hoverGridLayoutManager.l1(gridPosition, hoverGridLayoutManager.S);
                    hoverGridLayoutManager.R = -1;
                    hoverGridLayoutManager.S = Integer.MIN_VALUE;
                    return;
                }
                return;
            case 3:
                ((ViewTreeObserver) this.group).removeOnGlobalLayoutListener(this);
                HoverLinearLayoutManager hoverLinearLayoutManager = (HoverLinearLayoutManager) this.target;
                int linearPosition = hoverLinearLayoutManager.J;
                if (linearPosition != -1) {
                    hoverLinearLayoutManager.l1(linearPosition, hoverLinearLayoutManager.K);
                    hoverLinearLayoutManager.J = -1;
                    hoverLinearLayoutManager.K = Integer.MIN_VALUE;
                    return;
                }
                return;
            // Mode 4 and any unlisted mode: the staggered-grid manager, with Q and R checked and
            // reset the same way.
            default:
                ((ViewTreeObserver) this.group).removeOnGlobalLayoutListener(this);
                HoverStaggeredGridLayoutManager hoverStaggeredGridLayoutManager = (HoverStaggeredGridLayoutManager) this.target;
                int staggeredPosition = hoverStaggeredGridLayoutManager.Q;
                if (staggeredPosition != -1) {
                    hoverStaggeredGridLayoutManager.l1(staggeredPosition, hoverStaggeredGridLayoutManager.R);
                    hoverStaggeredGridLayoutManager.Q = -1;
                    hoverStaggeredGridLayoutManager.R = Integer.MIN_VALUE;
                    return;
                }
                return;
        }
    }

    /**
     * Layout-manager variant: target is the manager whose pending values are replayed, and group
     * is the observer to unregister from.
     */
    public ScrollRestoreListener(androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager, ViewTreeObserver viewTreeObserver, int i) {
        this.mode = i;
        this.target = layoutManager;
        this.group = viewTreeObserver;
    }
}
