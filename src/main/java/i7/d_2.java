package i7;

import android.content.Context;
import android.view.Gravity;

/** A popup whose content sits at the bottom of the window. */
public abstract class d_2 extends c_2 {
    public d_2(Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        // Bottom edge, centred horizontally.
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
