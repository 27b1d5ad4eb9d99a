/*
 * Touch handling for an AppBarLayout header inside a CoordinatorLayout. g decides whether to steal
 * the gesture, and r then drags the header offset on move or flings it with an OverScroller on up.
 * Both methods share the pointer, last-y, drag flag, velocity tracker and fling runnable, and a
 * down in g must start a drag before r acts on moves. Subclasses supply the offset getter and
 * setter, while this class casts itself to AppBarLayout.BaseBehavior and the child to
 * AppBarLayout.
 */
package app.appbar;

import B4.s_2;

import T.W_2;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import app.appbar.i_2;

public abstract class HeaderBehaviorBase extends i_2 {
  
  public boolean isDragging;
  public int activePointerId;
  public int lastTouchY;
  /**
   * -1 means unread; g fills it on the first event from the parent's context.
   */
  public int touchSlop = -1;
  public VelocityTracker velocityTracker;
  public OverScroller overScroller;
  public s_2 scroller2;
  
  public HeaderBehaviorBase() {}
  
  public HeaderBehaviorBase(int value) {
    super(value);
  }
  
  @Override
  public final boolean g(
      CoordinatorLayout c,
      View child,
      MotionEvent ev) {
    if (touchSlop < 0) {
      touchSlop = ViewConfiguration.get(c.getContext()).getScaledTouchSlop();
    }
    // During a drag, intercept only once movement since lastTouchY exceeds the slop: slop 8,
    // lastTouchY 100 and y 109 give 9 > 8, so this returns true and lastTouchY becomes 109.
    if ((ev.getActionMasked() == MotionEvent.ACTION_MOVE) && isDragging) {
      int pointer = activePointerId;
      // An unset or vanished pointer id cannot be tracked, so nothing is intercepted.
      if ((pointer == -1)
          || ((pointer = ev.findPointerIndex(pointer)) == -1)) {
        return false;
      }
      int y = (int) ev.getY(pointer);
      int abs = Math.abs(y - lastTouchY);
      int slop = touchSlop;
      if (abs > slop) {
        lastTouchY = y;
        return true;
      }
    }
    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
      // Reset before deciding, so a down that starts no drag leaves no stale pointer.
      activePointerId = -1;
      int x = (int) ev.getX();
      int y2 = (int) ev.getY();
      AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this;
      AppBarLayout appBarLayout = (AppBarLayout) child;
      Reference reference = baseBehavior.n;
      boolean touchingScrollingChild;
      if (reference != null) {
        View scroll = (View) reference.get();
        // When a scrolling target is known, a drag may start only if it is shown and cannot scroll
        // further up; otherwise the touch point goes to c.o.
        if (scroll == null || !scroll.isShown() || scroll.canScrollVertically(-1)) {
          touchingScrollingChild = false;
        } else {
          touchingScrollingChild = c.o(child, x, y2);
        }
      } else {
        touchingScrollingChild = c.o(child, x, y2);
      }
      isDragging = touchingScrollingChild;
      if (touchingScrollingChild) {
        lastTouchY = y2;
        activePointerId = ev.getPointerId(0);
        if (velocityTracker == null) {
          velocityTracker = VelocityTracker.obtain();
        }
        OverScroller overScroller = this.overScroller;
        // A down during a running fling stops it and intercepts at once, so the finger catches the
        // moving header.
        if (overScroller != null && (!(overScroller.isFinished()))) {
          overScroller.abortAnimation();
          return true;
        }
      }
    }
    // Events seen here feed the tracker so r has velocity history when the finger lifts.
    VelocityTracker velocityTracker = this.velocityTracker;
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    return false;
  }
  
  @Override
  public final boolean r(
      CoordinatorLayout parent,
      View child,
      MotionEvent ev) {
    
    boolean result = true;
    int action = ev.getActionMasked();
    
    boolean flung = false;
    
    switch (action) {
      case MotionEvent.ACTION_UP -> {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
          velocityTracker.addMovement(ev);
          // 1000 makes the velocity pixels per second.
          velocityTracker.computeCurrentVelocity(1000);
          float velocityY = velocityTracker.getYVelocity(activePointerId);
          AppBarLayout abl = (AppBarLayout) child;
          
          // Fling bounds run from minus the total scroll range to 0; a range of 300 gives [-300,
          // 0].
          int minVal = -abl.getTotalScrollRange();
          // cancelAnimation
          s_2 runnable = scroller2;
          // Removing a still-posted runnable stops an earlier fling from driving the offset
          // alongside the new one.
          if (runnable != null) {
            child.removeCallbacks(runnable);
            scroller2 = null;
          }
          if (overScroller == null) {
            overScroller = new OverScroller(child.getContext());
          }
          overScroller.fling(
              0,
              s(),
              0,
              Math.round(velocityY),
              0,
              0,
              minVal,
              0
          );
          
          // With distance left, s_2 runs on the next animation frame; otherwise the settle path
          // through C runs immediately.
          if (overScroller.computeScrollOffset()) {
            scroller2 = new s_2(
                this,
                parent,
                child,
                false,
                23
            );
            WeakHashMap weakHashMap = W_2.a;
            child.postOnAnimation(scroller2);
          } else {
            AppBarLayout.BaseBehavior baseBehavior =
                (AppBarLayout.BaseBehavior) this;
            baseBehavior.C(parent, abl);
            if (abl.l_2) {
              boolean shouldLift = abl.g(
                  AppBarLayout.BaseBehavior.z(parent));
              abl.f(shouldLift);
            }
          }
          // The event counts as consumed even though isDragging is cleared below.
          flung = true;
        }
        // Up ends the gesture; nulling the tracker makes the next down obtain a fresh one.
        isDragging = false;
        activePointerId = -1;
        VelocityTracker velocityTracker2 = this.velocityTracker;
        if (velocityTracker2 != null) {
          velocityTracker2.recycle();
          this.velocityTracker = null;
        }
      }
      case MotionEvent.ACTION_MOVE -> {
        int pointerIndex = ev.findPointerIndex(activePointerId);
        
        if (pointerIndex == -1) {
          return false;
        }
        int y = (int) ev.getY(pointerIndex);
        // dy is positive when the finger moves up: lastTouchY 200 and y 180 give dy 20, so offset
        // -40 becomes -60.
        int dy = lastTouchY - y;
        
        lastTouchY = y;
        
        AppBarLayout appBarLayout = (AppBarLayout) child;
        
        // The lower drag bound is minus the down nested range plus the top inset: range 250 and
        // inset 24 give -226, with 0 as the upper bound.
        int range = -appBarLayout.getDownNestedScrollRange();
        int topInset = range + appBarLayout.getTopInset();
        
        int offset = getTopBottomOffset();
        
        setTopBottomOffset(parent, child, offset - dy, topInset, 0);
      }
      case MotionEvent.ACTION_CANCEL -> {
        isDragging = false;
        activePointerId = -1;
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
          velocityTracker.recycle();
          this.velocityTracker = null;
        }
      }
      
      case MotionEvent.ACTION_POINTER_UP -> {
        int actionIndex = ev.getActionIndex();
        // The pointer at index 0, or at index 1 when index 0 lifted, becomes active whichever
        // pointer was active before; adding 0.5 rounds its y.
        int index = (actionIndex == 0) ? 1 : 0;
        activePointerId = ev.getPointerId(index);
        lastTouchY = (int) (ev.getY(index) + 0.5f);
      }
    }
    
    // Up and cancel have already nulled the tracker, so only other events are recorded here.
    VelocityTracker velocityTracker = this.velocityTracker;
    if (velocityTracker != null) {
      velocityTracker.addMovement(ev);
    }
    
    
    // Consumed while dragging or when this up started a fling.
    boolean result2 = isDragging || flung;
    if (!result2) {
      result = false;
    }
    return result;
  }
  
  // the offset of header
  public abstract int getTopBottomOffset();
  
  /**
   * r passes the drag bounds, and setHeaderOffset passes the full int range.
   */
  public abstract int setTopBottomOffset(
      CoordinatorLayout coordinator,
      View header,
      int offset, // the new target offset
      int minOffset,
      int maxOffset);
  
  public final void setHeaderOffset(
      CoordinatorLayout coordinator,
      View header,
      int offset) {
    // The full int range leaves any limit to the implementation.
    setTopBottomOffset(coordinator, header, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
  }
}
