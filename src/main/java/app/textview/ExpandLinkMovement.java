/*
 * Movement method that handles taps on clickable spans itself and leaves everything else to Touch.
 * For a down or up event, it maps the touch point into layout coordinates and finds the character
 * offset under it and the spans covering that offset. The first span is selected on down and
 * clicked on up; the ExpandableTextView's i flag is then set and the event is consumed.
 */
package app.textview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

public final class ExpandLinkMovement extends LinkMovementMethod {
    public static ExpandLinkMovement instance;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        ClickableSpan[] clickableSpanArr;
        if (motionEvent.getAction() == 1 || motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Subtracting padding and adding scroll converts view coordinates to layout
            // coordinates; for example, x 50 with left padding 10 and scrollX 0 gives 40.
            int totalPaddingLeft = x - textView.getTotalPaddingLeft();
            int totalPaddingTop = y - textView.getTotalPaddingTop();
            int scrollX = totalPaddingLeft + textView.getScrollX();
            int scrollY = totalPaddingTop + textView.getScrollY();
            Layout layout = textView.getLayout();
            int preOffsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), (float) scrollX);
            boolean hasSpan = false;
            ClickableSpan[] clickableSpanArr2 = (ClickableSpan[]) spannable.getSpans(preOffsetForHorizontal, preOffsetForHorizontal, ClickableSpan.class);
            if (clickableSpanArr2.length != 0) {
                clickableSpanArr = clickableSpanArr2;
                hasSpan = true;
            } else {
                clickableSpanArr = null;
            }
            if (hasSpan) {
                if (motionEvent.getAction() == 1) {
                    clickableSpanArr[0].onClick(textView);
                } else if (motionEvent.getAction() == 0) {
                    Selection.setSelection(spannable, spannable.getSpanStart(clickableSpanArr[0]), spannable.getSpanEnd(clickableSpanArr[0]));
                }
                if (textView instanceof ExpandableTextView) {
                    ((ExpandableTextView) textView).i = true;
                }
                return true;
            }
            // A down or up with no span clears any selection and still lets Touch scroll, but
            // returns false whatever Touch returns.
            Selection.removeSelection(spannable);
            Touch.onTouchEvent(textView, spannable, motionEvent);
            return false;
        }
        return Touch.onTouchEvent(textView, spannable, motionEvent);
    }
}
