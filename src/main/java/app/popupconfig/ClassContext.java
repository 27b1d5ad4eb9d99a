/*
 * Maps its public fields onto the G_2 switches that BasePopup reads. For the two Boolean fields,
 * null counts as true, so an unset field leaves dismissal on. autoFocusEditText defaults to false.
 */
package app.popupconfig;

/** Popup config under the names the playlist options use. */
public class ClassContext extends C4.G_2 {
    public Boolean dismissOnTouchOutside;
    public Boolean dismissOnBackPressed;
    public boolean autoFocusEditText;
    public boolean moveUpToKeyboard;

    @Override
    public boolean dismissOnBackPressed() {
        return dismissOnBackPressed == null || dismissOnBackPressed;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        return dismissOnTouchOutside == null || dismissOnTouchOutside;
    }

    @Override
    public boolean autoFocusEditText() {
        return autoFocusEditText;
    }
}
