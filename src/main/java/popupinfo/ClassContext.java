package popupinfo;

/**
 * Popup config under the names the import login prompt uses: the two Boolean switches are the back
 * press and outside touch dismissals; no shaded background when shadowBackground is off.
 */
public class ClassContext extends C4.G_2 {
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    /**
     * Shaded by default.
     */
    public boolean shadowBackground = true;
    public boolean blurBackground;

    @Override
    public boolean dismissOnBackPressed() {
        // Null means unset and counts as dismissing; only an explicit false stops it.
        return dismissOnBackPressed == null || dismissOnBackPressed;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        // The same rule applies: null dismisses.
        return dismissOnTouchOutside == null || dismissOnTouchOutside;
    }

    @Override
    public boolean hasShadowBg() {
        return shadowBackground;
    }
}
