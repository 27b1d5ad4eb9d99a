package dialogs;

/**
 * A dialog popup's settings: back press and an outside touch cancel it (null counts as yes), the
 * shadow behind it, and the blur (kept, not read by the popups here).
 */
public class ClassContext extends C4.G_2 {
    public Boolean cancelable;
    public Boolean cancelOnTouchOutside;
    /**
     * The shadow is on by default; only setting showShadow to false removes the shadow background
     * behind the popup.
     */
    public boolean showShadow = true;
    public boolean showBlur;

    @Override
    public boolean dismissOnBackPressed() {
        return cancelable == null || cancelable;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        return cancelOnTouchOutside == null || cancelOnTouchOutside;
    }

    @Override
    public boolean hasShadowBg() {
        return showShadow;
    }
}
