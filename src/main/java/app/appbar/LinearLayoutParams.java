/*
 * LinearLayout params with extra gravity, AtomicFileStore behavior and interpolator fields that
 * start as 0 and null, since constructors only forward to the superclass.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

public final class LinearLayoutParams extends LinearLayout.LayoutParams {

    /**
     * This hides the inherited LinearLayout.LayoutParams gravity, so the two values are separate.
     */
    public int gravity;

    public AtomicFileStore behavior;
    public Interpolator interpolator;

    public LinearLayoutParams(int width, int height) {
        super(width, height);
    }

    public LinearLayoutParams(LinearLayout.LayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(Context c, AttributeSet attributeSet) {
        super(c, attributeSet);
    }

    public LinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public LinearLayoutParams(ViewGroup.MarginLayoutParams source) {
        super(source);
    }
}
