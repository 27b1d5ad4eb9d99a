package i7;

import android.content.Context;

/** A popup whose content sits in the middle of the window. */
public abstract class e_2 extends c_2 {
    /**
     * Keeps the base gravity; nothing is overridden here.
     */
    public e_2(Context context) {
        super(context);
    }
}
