package C4;

/**
 * How a popup behaves while shown: back press and outside touch dismiss it (null counts as yes),
 * the first text field takes focus, the content moves up above the keyboard. A popup reads it when
 * show() runs; the other config names of the popups extend it and answer through the getters.
 */
public class G_2 {
    /** Focus the first EditText when shown. */
    public boolean b;
    /** Move the content up above the soft keyboard. */
    public boolean c;
    /** Dismiss on a touch outside the content. */
    public Boolean d;
    /** Dismiss on back press. */
    public Boolean e;

    /**
     * A null e counts as true, so only an explicit false keeps the popup open on back press.
     */
    public boolean dismissOnBackPressed() {
        return e == null || e;
    }

    /**
     * A null d counts as true, so only an explicit false keeps the popup open on an outside touch.
     */
    public boolean dismissOnTouchOutside() {
        return d == null || d;
    }

    public boolean autoFocusEditText() {
        return b;
    }

    /**
     * Always true here; a subclass must override it to drop the shadow background.
     */
    public boolean hasShadowBg() {
        return true;
    }

    /**
     * Always false here unless a subclass overrides it.
     */
    public boolean destroyOnDismiss() {
        return false;
    }
}
