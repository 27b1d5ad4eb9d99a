package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Forwards touches outside the dialog's content area to the dialog.
 */
public final class OutsideTouchListener implements View.OnTouchListener {

	/**
	 * Only the window's left and top edges are kept; they are added to the content view's offsets
	 * to build the hit box.
	 */
	public final Dialog dialog;
	public final int left;
	public final int top;
	public final int touchSlop;

	public OutsideTouchListener(Dialog dialog, Rect window) {
		this.dialog = dialog;
		left = window.left;
		top = window.top;
		Context context = dialog.getContext();
		touchSlop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		View content = view.findViewById(android.R.id.content);
		// Example: window left 100, content left 20 and width 300 give a hit box from 120 to 420.
		int windowLeft  = left + content.getLeft();
		int windowRight = windowLeft + content.getWidth();
		int windowTop = top + content.getTop();
		int windowBottom = windowTop + content.getHeight();
		RectF window = new RectF(windowLeft, windowTop, windowRight, windowBottom);
		// Touches inside the content return false so the view handles them normally.
		if (window.contains(event.getX(), event.getY())) {
			return false;
		}
		MotionEvent copy = MotionEvent.obtain(event);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			// A release outside the content is reported as an outside touch
			copy.setAction(MotionEvent.ACTION_OUTSIDE);
		}
		// This overrides the outside action set above, so on these versions a release also arrives
		// as a down.
		if (Build.VERSION.SDK_INT < 28) {
			// Below Android 9, send a down event placed beyond the window touch slop
			copy.setAction(MotionEvent.ACTION_DOWN);
			copy.setLocation(
					-touchSlop - 1,
					-touchSlop - 1
			);
		}
		view.performClick();
		return dialog.onTouchEvent(copy);
	}
}
