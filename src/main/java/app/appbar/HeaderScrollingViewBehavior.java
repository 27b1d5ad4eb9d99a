/*
 * Measures and places a view below an AppBarLayout header inside a CoordinatorLayout, with an
 * optional upward shift that overlaps the header. The measuring method i adds the header's scroll
 * range to the height. layoutChild puts the child between the header's bottom and the parent's
 * padded edges, aligns it by gravity, and moves it up by getOverlapOffset. The shift stays 0
 * unless maxOffset is set, and layoutChild records the resulting gap in overlapOffset.
 */
package app.appbar;

import T.C0_2;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import G.b_2;
import G.e_2;

import app.ads2.NumberUtils;

/**
 * Behavior that lays out its view below the AppBarLayout it depends on.
 */
public abstract class HeaderScrollingViewBehavior extends ViewOffsetBehavior {

    /**
     * Both rectangles are reused on each layout pass: layoutBounds is the area the child may take,
     * and childBounds is where gravity places it within that area.
     */
    public final Rect layoutBounds = new Rect();
    public final Rect childBounds = new Rect();
    /**
     * Upper bound for the upward overlap shift; 0 turns the shift off.
     */
    public int maxOffset;
    /**
     * Gap between the child's gravity-placed top and the header's bottom, written by each
     * layoutChild; it is 0 when no header is found.
     */
    public int overlapOffset = 0;

    public HeaderScrollingViewBehavior() {
    }

    public HeaderScrollingViewBehavior(int ignored) {
        super(0);
    }

    /**
     * Measures MATCH_PARENT and WRAP_CONTENT children against an AppBarLayout header and returns
     * true. It returns false for a fixed height or when no header is found.
     */
    @Override
    public final boolean i(CoordinatorLayout parent, View child, int widthMeasureSpec, int widthUsed,
        int heightMeasureSpec) {
        int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == CoordinatorLayout.LayoutParams.MATCH_PARENT
            || childLpHeight == CoordinatorLayout.LayoutParams.WRAP_CONTENT) {
            // A MATCH_PARENT or WRAP_CONTENT child is measured with a height that
            // includes the scroll range of the app bar it depends on
            AppBarLayout header = AppBarLayout.ScrollingViewBehavior.v(parent.j(child));
            if (header != null) {
                int availableHeight = View.MeasureSpec.getSize(heightMeasureSpec);
                if (availableHeight > 0) {
                    if (header.getFitsSystemWindows()) {
                        C0_2 parentInsets = parent.getLastWindowInsets();
                        if (parentInsets != null) {
                            availableHeight += parentInsets.d() + parentInsets.a();
                        }
                    }
                } else {
                    // No size was given: use the parent's height instead
                    availableHeight = parent.getHeight();
                }
                // Example: an available height of 800, a scroll range of 200 and a measured header
                // of 250 give 1000 here. That becomes 750 for a plain child, or stays 1000 with
                // translation -250 for the search bar behavior.
                int height = availableHeight + header.getTotalScrollRange();
                int headerHeight = header.getMeasuredHeight();
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    // Search bar behavior: move the child up so that it overlaps the header
                    child.setTranslationY(-headerHeight);
                } else {
                    // Otherwise reset the translation and leave out the header's height
                    child.setTranslationY(0);
                    height -= headerHeight;
                }
                // MATCH_PARENT takes the height exactly, while WRAP_CONTENT may use up to it.
                int heightMode =
                    childLpHeight == CoordinatorLayout.LayoutParams.MATCH_PARENT
                        ? View.MeasureSpec.EXACTLY
                        : View.MeasureSpec.AT_MOST;
                parent.r(widthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, heightMode), child);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View header = AppBarLayout.ScrollingViewBehavior.v(parent.j(child));
        if (header != null) {
            e_2 lp = (e_2) child.getLayoutParams();
            int availableWidth = parent.getWidth();
            int availableHeight = header.getBottom();

            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = availableHeight + lp.topMargin;
            int right = availableWidth - parent.getPaddingRight() - lp.rightMargin;
            // The bottom adds the header's bottom to the parent height, so the area runs past the
            // parent. For example, a parent of 1000 and a header bottom of 200 with no padding or
            // margins give bounds from 200 to 1200.
            int bottom = parent.getHeight() + availableHeight - parent.getPaddingBottom() - lp.bottomMargin;

            layoutBounds.set(left, top, right, bottom);

            C0_2 parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null
                && parent.getFitsSystemWindows()
                && !child.getFitsSystemWindows()) {
                // The parent handles insets but this child does not: inset it horizontally
                left = layoutBounds.left;
                right = layoutBounds.right - parentInsets.c();
                layoutBounds.left = left + parentInsets.b();
                layoutBounds.right = right;
            }

            int layoutGravity = lp.c;
            // A gravity of NO_GRAVITY falls back to top and start.
            if (layoutGravity == Gravity.NO_GRAVITY) {
                layoutGravity = Gravity.TOP | Gravity.START;
            }

            final int offset = getOverlapOffset(header);

            Gravity.apply(
                layoutGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), layoutBounds, childBounds, layoutDirection);
            // The child keeps its gravity-placed size but is moved up by the overlap offset.
            child.layout(childBounds.left, childBounds.top - offset, childBounds.right, childBounds.bottom - offset);

            // This is computed from the unshifted bounds, so a top gravity with a top margin of 16
            // stores 16 whatever the offset is.
            overlapOffset = childBounds.top - header.getBottom();
        } else {
            parent.q(layoutDirection, child);
            overlapOffset = 0;
        }
    }

    /**
     * Scales maxOffset by a ratio taken from the header's scroll values. It returns 0 when
     * maxOffset is 0 or the header is not an AppBarLayout.
     */
    public final int getOverlapOffset(View header) {
        if (maxOffset != 0) {
            float overlapRatio = 0;
            if (header instanceof AppBarLayout) {
                AppBarLayout appBarLayout = (AppBarLayout) header;
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                int preScrollDown = appBarLayout.getDownNestedPreScrollRange();
                b_2 behavior = ((e_2) appBarLayout.getLayoutParams()).a;
                int offsetY = 0;
                if (behavior instanceof AppBarLayout.BaseBehavior) {
                    offsetY = ((AppBarLayout.BaseBehavior) behavior).u();
                }
                // The second test also subtracts preScrollDown from totalScrollRange, so the
                // divisor is the range beyond the pre-scroll part. A zero range skips the
                // division.
                if ((preScrollDown == 0 || totalScrollRange + offsetY > preScrollDown)
                    && (totalScrollRange -= preScrollDown) != 0) {
                    // Example: a range of 300, no pre-scroll and offsetY -150 give a ratio of 0.5,
                    // so a maxOffset of 40 yields 20. An offsetY of 0 yields 40, and -300 yields
                    // 0.
                    overlapRatio = 1f + offsetY / (float) totalScrollRange;
                }
            }

            return NumberUtils.clamp((int) (overlapRatio * maxOffset), 0, maxOffset);
        }
        return 0;
    }
}
