package popupsettings;

/**
 * Popup config under the names the song options popup of the list screens uses: back press and
 * outside touch dismissals, keyboard lift; enableDrag is kept for the callers (the bottom popups
 * are not dragged).
 */
public class ClassContext extends C4.G_2 {
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    public boolean moveUpToKeyboard;
    public boolean enableDrag;

    @Override
    public boolean dismissOnBackPressed() {
        // Null means unset and dismisses; only an explicit false keeps the popup open on back
        // press.
        return dismissOnBackPressed == null || dismissOnBackPressed;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        // The same rule applies to outside touches.
        return dismissOnTouchOutside == null || dismissOnTouchOutside;
    }
}
