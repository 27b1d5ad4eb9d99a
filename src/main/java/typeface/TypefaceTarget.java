package typeface;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * A text view waiting for a typeface; it takes the typeface only while it is still there.
 */
public final class TypefaceTarget {
    public final WeakReference<TextView> view;
    public final int style;

    public TypefaceTarget(TextView view, int style) {
        // Held weakly, so a waiting target doesn't keep a discarded view alive.
        this.view = new WeakReference<>(view);
        this.style = style;
    }

    /** Whether the view was still there and got the typeface. */
    public boolean applyTypeface(Typeface typeface) {
        TextView textView = this.view.get();
        if (textView == null) {
            return false;
        }
        // style is a Typeface style such as Typeface.BOLD, applied on top of the given typeface.
        textView.setTypeface(typeface, this.style);
        return true;
    }

    /** Lays the view out again so the new typeface shows. */
    public void refresh(boolean force) {
        TextView textView = this.view.get();
        if (textView != null) {
            textView.requestLayout();
            // requestLayout alone may not redraw the view; force also invalidates it.
            if (force) {
                textView.invalidate();
            }
        }
    }
}
