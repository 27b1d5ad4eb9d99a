/*
 * A View whose behavior depends on a mode fixed at construction. In mode 1,
 * getWindowSystemUiVisibility always returns 0. In mode 0, onLayout sets a measured size of 0 by 0
 * instead of running the default layout. Any mode other than 0 or 1 keeps View's default for both
 * methods.
 */
package app.guide;

import android.content.Context;
import android.view.View;

public final class ZeroSizeView extends View {
    public final int mode;

    @Override // android.view.View
    public int getWindowSystemUiVisibility() {
        switch (this.mode) {
            case 1:
                return 0;
            default:
                return super.getWindowSystemUiVisibility();
        }
    }

    @Override // android.view.View
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        switch (this.mode) {
            case 0:
                setMeasuredDimension(0, 0);
                break;
            default:
                super.onLayout(changed, left, top, right, bottom);
                break;
        }
    }

    public ZeroSizeView(Context context, int i) {
        super(context);
        this.mode = i;
    }
}
