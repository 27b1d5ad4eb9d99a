/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. Capture records the
 * pointer and the child's starting left edge. Each later move is clamped to one view width from
 * that edge, in the directions allowed by the behavior's d, and the view fades as it travels. On
 * release the view goes either to a dismiss target one width away or back to the start, and its
 * vertical position stays at its current top throughout.
 */
package ui.swipe;

import Z5.ViewDragCallback;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.e0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

public final class SwipeDismissDragCallback extends ViewDragCallback {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer holds the view. onViewCaptured sets it and onViewReleased clears it, so
     * tryCaptureView accepts a pointer only when none is held or when the same one returns.
     */
    public int activePointerId;
    public int initialLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        activePointerId = -1;
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top, int dx, int dy) {
        float viewWidth = view.getWidth();
        SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
        // Alpha stays 1 up to width*e of travel, reaches 0 at width*f and falls linearly between.
        // With width 400, e 0.1 and f 0.6 the bounds are 40 and 240, so 140 px of travel gives 1 -
        // 100/200 = 0.5.
        float startAlphaDistance = viewWidth * swipeBehavior.e;
        float endAlphaDistance = view.getWidth() * swipeBehavior.f;
        float distance = Math.abs(left - initialLeft);
        if (distance <= startAlphaDistance) {
            view.setAlpha(1.0F);
        } else if (distance >= endAlphaDistance) {
            view.setAlpha(0.0F);
        } else {
            view.setAlpha(Math.min(Math.max(0.0F, 1.0F - (distance - startAlphaDistance) / (endAlphaDistance - startAlphaDistance)), 1.0F));
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        boolean dismiss;
        int targetLeft;
        activePointerId = -1;
        int width = view.getWidth();
        SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
        // A nonzero horizontal velocity alone decides. d 2 dismisses any fling; d 0 only a
        // rightward fling in left-to-right layouts (leftward in right-to-left); d 1 the opposite;
        // any other d none.
        if (xVelocity != 0.0F) {
            int isRtl;
            if (view.getLayoutDirection() == 1) {
                isRtl = 1;
            } else {
                isRtl = 0;
            }
            int dragDirection = swipeBehavior.d;
            if (dragDirection == 2) {
                dismiss = true;
            } else if (dragDirection == 0) {
                if (isRtl != 0) {
                    dismiss = xVelocity < 0.0F;
                } else {
                    dismiss = xVelocity > 0.0F;
                }
            } else {
                if (dragDirection != 1) {
                    dismiss = false;
                }
                else if (isRtl != 0) {
                    dismiss = xVelocity > 0.0F;
                } else {
                    dismiss = xVelocity < 0.0F;
                }
            }
        } else {
            // With no velocity, drag distance decides, against half the width rounded. A width of
            // 301 gives round(150.5) = 151, so 151 px dismisses and 150 px snaps back.
            int dx = view.getLeft() - initialLeft;
            int threshold = Math.round(view.getWidth() * 0.5F);
            dismiss = Math.abs(dx) >= threshold;
        }
        if (dismiss) {
            // A leftward fling always exits one width to the left. Otherwise the exit side follows
            // where the view now sits: with initialLeft 0 and width 400, a view at -250 goes to
            // -400 and one at 30 goes to 400.
            if (xVelocity < 0.0F) {
                targetLeft = initialLeft - width;
            } else {
                if (view.getLeft() >= initialLeft) {
                    targetLeft = initialLeft + width;
                } else {
                    targetLeft = initialLeft - width;
                }
            }
        } else {
            targetLeft = initialLeft;
        }
        // The settle runnable is posted when this call returns true, or when a dismissing release
        // needs no settle. It carries whether this release dismisses.
        if (swipeBehavior.a.o(targetLeft, view.getTop()) || dismiss) {
            e0_2 settleRunnable = new e0_2(swipeBehavior, view, dismiss);
            view.postOnAnimation(settleRunnable);
        }
    }

    @Override
    public final boolean tryCaptureView(int pointerId, View child) {
        int activePointer = activePointerId;
        return (activePointer == -1 || activePointer == pointerId) && swipeBehavior.s(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left, int dx) {
        int minLeft;
        int maxLeft;
        int isRtl;
        if (view.getLayoutDirection() == 1) {
            isRtl = 1;
        } else {
            isRtl = 0;
        }
        // Travel is limited to one width. d 0 allows only rightward travel in left-to-right
        // layouts (leftward in right-to-left), d 1 the reverse, and any other d both ways. With
        // initialLeft 0, width 400 and d 0 in left-to-right, a drag to -50 is held at 0.
        int dragDirection = swipeBehavior.d;
        if (dragDirection == 0) {
            if (isRtl != 0) {
                minLeft = initialLeft - view.getWidth();
                maxLeft = initialLeft;
            } else {
                minLeft = initialLeft;
                maxLeft = view.getWidth() + minLeft;
            }
        } else if (dragDirection != 1) {
            minLeft = initialLeft - view.getWidth();
            maxLeft = initialLeft + view.getWidth();
        } else {
            if (isRtl != 0) {
                minLeft = initialLeft;
                maxLeft = view.getWidth() + minLeft;
            } else {
                minLeft = initialLeft - view.getWidth();
                maxLeft = initialLeft;
            }
        }
        return Math.min(Math.max(minLeft, left), maxLeft);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top, int dx) {
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }

    @Override
    public final void onViewCaptured(int pointerId, View capturedChild) {
        activePointerId = pointerId;
        initialLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeBehavior = this.swipeBehavior;
            // c is true only while requestDisallowInterceptTouchEvent runs, and the call is
            // skipped when the view has no parent.
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }
}
