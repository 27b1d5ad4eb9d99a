/*
 * FrameLayout params with extra public gravity and weight fields; constructors only forward to the
 * superclass.
 */
package app.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FrameLayoutParams extends FrameLayout.LayoutParams {

    /**
     * This field hides the inherited FrameLayout.LayoutParams gravity, so code reading through a
     * FrameLayout.LayoutParams reference sees the other value.
     */
    public int gravity;

    public float weight;

    public FrameLayoutParams(int w, int h) {
        super(w, h);
    }

    public FrameLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public FrameLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
