package app.dialog;

/**
 * Popup config under the names the list rows (dismissOnBack, dismissOnOutside) and the song pages
 * (dismissOnBackPressed, dismissOnTouchOutside) use; a name left null counts as yes.
 */
public class ClassContext extends C4.G_2 {
    public Boolean dismissOnBack;
    public Boolean dismissOnOutside;
    public Boolean dismissOnBackPressed;
    public Boolean dismissOnTouchOutside;
    public boolean cancelable = true;
    public boolean fullScreen;
    public boolean destroyOnDismiss;
    /**
     * The shadow behind the popup is on by default.
     */
    public boolean hasShadowBg = true;

    @Override
    public boolean dismissOnBackPressed() {
        // The song-page name wins; the list-row name is read only when it is null.
        Boolean value = dismissOnBackPressed != null ? dismissOnBackPressed : dismissOnBack;
        // Null counts as yes, so only an explicit false keeps the popup open.
        return value == null || value;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        Boolean value = dismissOnTouchOutside != null ? dismissOnTouchOutside : dismissOnOutside;
        // Same precedence as for back presses.
        return value == null || value;
    }

    @Override
    public boolean hasShadowBg() {
        return hasShadowBg;
    }

    @Override
    public boolean destroyOnDismiss() {
        return destroyOnDismiss;
    }
}
