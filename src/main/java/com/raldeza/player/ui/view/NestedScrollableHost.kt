package com.raldeza.player.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Distance in pixels, already scaled for the device, before a move counts as a drag.
     */
    val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    var downX = 0f
    @JvmField
    var downY = 0f

    /**
     * Only the first child is considered. With no child, canScroll is false and touches pass
     * straight through.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    // Helper to get the ViewPager2 ancestor
    private val parentViewPager: ViewPager2?
        get() {
            // Walks up to the nearest ViewPager2 ancestor. If there is none, the host acts as a
            // plain FrameLayout.
            var parent = parent as? View
            while (parent != null && parent !is ViewPager2) {
                parent = parent.parent as? View
            }
            return parent as? ViewPager2
        }

    /**
     * Returns true if the nested scrollable child can scroll against the sign of the given delta.
     * @param delta movement of the gesture along the pager's axis
     * @param orientation ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL
     */
    fun canScroll(delta: Float, orientation: Int): Boolean {
        // Content scrolls against the finger. For example, delta 12 checks direction -1 and delta
        // -12 checks 1.
        val direction = -delta.sign.toInt()
        // Any orientation other than the two pager constants throws.
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) == true
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) == true
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val viewPager = parentViewPager ?: return super.onInterceptTouchEvent(ev)
        val orientation = viewPager.orientation
        // Only handle the gesture if the nested child can scroll in either direction
        if (!canScroll(-1f, orientation) && !canScroll(1f, orientation)) return super.onInterceptTouchEvent(ev)

        when (ev.action) {
            // requestDisallowInterceptTouchEvent on the direct parent propagates up the view chain
            // and so reaches the ViewPager2.
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                // Disallow ViewPager2 from stealing touch events
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                val dy = ev.y - downY
                // Halving movement along the pager's axis needs twice the slop there, which
                // favours perpendicular gestures. Example: slop 16 on a horizontal pager, dx 24
                // scales to 12 and does not pass, while dy 20 does.
                val scaledDx = dx.absoluteValue * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 0.5f else 1f
                val scaledDy = dy.absoluteValue * if (orientation == ViewPager2.ORIENTATION_VERTICAL) 0.5f else 1f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // Compares two booleans. It is true for a horizontal pager with mostly
                    // vertical movement, or a vertical pager with mostly horizontal movement.
                    if (orientation == ViewPager2.ORIENTATION_HORIZONTAL == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular to ViewPager2, let the parents intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Where child can scroll, let it handle the event
                        if (canScroll(if (orientation == ViewPager2.ORIENTATION_VERTICAL) dy else dx, orientation)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
        // Always returns the superclass result. The host never consumes touches itself; it only
        // toggles whether ancestors may intercept.
        return super.onInterceptTouchEvent(ev)
    }
}
