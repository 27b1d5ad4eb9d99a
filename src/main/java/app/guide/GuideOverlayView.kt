/*
 * Cuts transparent holes in its own background over target views and places each child beside its
 * target. onLayout rebuilds the highlights map from the ViewState tag of each child: it turns the
 * target's global visible rect into overlay coordinates and sets the child's margins from its
 * gravity. onDraw then erases those rects, and onTouchEvent hit-tests taps against them. A tap
 * inside a highlight that has a pendingCallback runs that callback. Any other tap reaches onClick,
 * which dismisses the overlay once the guide is hidden.
 */
package app.guide

import android.app.Activity
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import units.DpUtils
import java.util.LinkedHashMap
import kotlin.math.abs

class GuideOverlayView(
    context: Activity
) : FrameLayout(context), GuideOverlay, View.OnClickListener {

    /**
     * Keyed by value-equal RectF, so children whose targets share a rect (including every empty
     * one) collapse into one entry; the later state replaces the earlier. Iteration follows
     * insertion order, which decides which highlight wins a touch.
     */
    private val highlights = LinkedHashMap<RectF, ViewState>()
    private val highlightPaint = Paint().apply { isAntiAlias = true; xfermode =
        PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
    private var guide: ScrimLayoutHelper? = null
    private var touchStart: PointF? = null

    init {
        // The CLEAR paint only punches real transparent holes when it erases pixels in this view's
        // own offscreen layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        Paint(highlightPaint)
        // FrameLayout skips onDraw by default, so without this no holes would be cut.
        setWillNotDraw(false)
        // Makes the view clickable, so super.onTouchEvent claims ACTION_DOWN and later MOVE/UP
        // events keep arriving.
        setOnClickListener(this)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.apply {
            // A position of 0 draws a rounded rect with a 10-unit radius truncated to whole
            // pixels, and 1 draws an oval. Any other value cuts no hole.
            for (item in highlights) {
                // 0: rounded rectangle, 1: oval
                when (item.value.position) {
                    0 -> drawRoundRect(
                        item.key,
                        DpUtils.toPx(10.0f, 1).toInt().toFloat(),
                        DpUtils.toPx(10.0f, 1).toInt().toFloat(),
                        highlightPaint
                    )
                    1 -> drawOval(item.key, highlightPaint)
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Highlights are recomputed on every layout pass, so they follow targets that moved.
        highlights.clear()
        for (i in 0 until childCount) {
            val child = getChildAt(i) as View
            // Children without a ViewState tag are laid out normally but get no highlight or
            // repositioning.
            val state = child.getTag(0x0f000000) as? ViewState ?: continue

            // Example: target at global (100,300)-(200,350) and overlay at global top 80 give
            // RectF(100,220,200,270). A missing target, or one not wholly inside the overlay's
            // visible rect, becomes an empty rect at the origin.
            val rect = state.view?.let { view ->
                val viewGlobalVisibleRect = Rect()
                val parentGlobalVisibleRect = Rect()
                view.getGlobalVisibleRect(viewGlobalVisibleRect)
                getGlobalVisibleRect(parentGlobalVisibleRect)
                if (parentGlobalVisibleRect.contains(viewGlobalVisibleRect)) {
                    RectF(
                        (viewGlobalVisibleRect.left - parentGlobalVisibleRect.left).toFloat(),
                        (viewGlobalVisibleRect.top - parentGlobalVisibleRect.top).toFloat(),
                        (viewGlobalVisibleRect.width() + viewGlobalVisibleRect.left - parentGlobalVisibleRect.left).toFloat(),
                        (viewGlobalVisibleRect.height() + viewGlobalVisibleRect.top - parentGlobalVisibleRect.top).toFloat()
                    )
                } else {
                    RectF(0f, 0f, 0f, 0f)
                }
            } ?: RectF(0f, 0f, 0f, 0f)

            highlights[rect] = state

            // offsetY holds a gravity that must match one combination exactly. Example: TOP|LEFT
            // with a 50x40 child and the rect above gives (50,180), so the child ends just above
            // and left of the target. Unlisted values such as CENTER pin the child to the rect's
            // top-left corner.
            val pos = when (state.offsetY) {
                Gravity.TOP or Gravity.LEFT -> {
                    Point(
                        rect.left.toInt() - child.width,
                        rect.top.toInt() - child.height
                    )
                }
                Gravity.LEFT -> {
                    Point(
                        (rect.left - child.width).toInt(),
                        (rect.top).toInt()
                    )
                }
                Gravity.TOP or Gravity.RIGHT -> {
                    Point(rect.right.toInt(), rect.top.toInt() - child.height)
                }
                Gravity.RIGHT -> {
                    Point(rect.right.toInt(), rect.top.toInt())
                }
                Gravity.BOTTOM or Gravity.LEFT -> {
                    Point(
                        rect.left.toInt() - child.width,
                        (rect.bottom).toInt()
                    )
                }
                Gravity.BOTTOM or Gravity.RIGHT -> {
                    Point(rect.right.toInt(), rect.bottom.toInt())
                }
                Gravity.TOP -> {
                    Point(
                        rect.left.toInt(),
                        (rect.top - child.height).toInt()
                    )
                }
                Gravity.BOTTOM -> {
                    Point(rect.left.toInt(), rect.bottom.toInt())
                }
                else -> Point(rect.left.toInt(), rect.top.toInt())
            }
            val params = child.layoutParams as LayoutParams
            // Assigning layoutParams requests another layout, which reruns this method. Writing
            // only on change stops that from repeating forever, and the new margins take effect on
            // that next pass.
            if (params.leftMargin != pos.x || params.topMargin != pos.y) {
                params.leftMargin = pos.x
                params.topMargin = pos.y
                child.layoutParams = params
            }
        }
    }

    override fun onTouchEvent(touchEvent: MotionEvent): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        // A tap is judged by where it went down: moving beyond touch slop on either axis clears
        // touchStart, which makes UP fall through to normal handling.
        when (touchEvent.action) {
            MotionEvent.ACTION_DOWN -> touchStart = PointF(touchEvent.x, touchEvent.y)
            MotionEvent.ACTION_MOVE -> {
                val dt = touchStart ?: return super.onTouchEvent(touchEvent)
                if (abs(touchEvent.x - dt.x) <= touchSlop && abs(touchEvent.y - dt.y) <= touchSlop)
                    return super.onTouchEvent(touchEvent)
                touchStart = null
            }
            // CANCEL is treated like UP, so a cancelled gesture still fires a callback if it
            // started inside a highlight.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                val st = touchStart ?: return super.onTouchEvent(touchEvent)
                var isConsumed = false
                for (entry in highlights) {
                    if (entry.key.contains(
                            st.x,
                            st.y
                        ) && entry.value.pendingCallback != null
                    ) {
                        isConsumed = true
                        break
                    }
                }
                if (isConsumed) {
                    // Repeats the search above and runs the first matching callback in insertion
                    // order, handing it this overlay. Returning true skips the click, so onClick
                    // does not also run.
                    highlights.entries.firstOrNull { it.key.contains(st.x, st.y) && it.value.pendingCallback != null }?.value?.pendingCallback?.run {
                        invoke(this@GuideOverlayView)
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(touchEvent)
    }

    override fun onClick(v: View) {
        // Taps do nothing when no guide is attached or it is not hidden.
        guide?.also {
            if (it.hidden) {
                dismiss()
            }
        }
    }

    override fun dismiss() {
        highlights.clear()
        (parent as ViewGroup?)?.apply {
            removeView(this@GuideOverlayView)
        }
        guide = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        guide?.listener?.invoke(false)
    }

    /**
     * Throws RuntimeException when no guide is attached.
     */
    override fun getGuideLayer(): ScrimLayoutHelper = guide ?: throw RuntimeException("")

}
