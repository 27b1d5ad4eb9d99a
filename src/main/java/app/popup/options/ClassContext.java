package app.popup.options;

/**
 * Popup config under the names the home import prompt uses: the two Boolean switches are the back
 * press and outside touch dismissals, the two flags focus and keyboard lift.
 */
public class ClassContext extends C4.G_2 {
    public Boolean okVisible;
    public Boolean cancelVisible;
    public boolean showTitle;
    public boolean showClose;

    @Override
    public boolean dismissOnBackPressed() {
        // A null value counts as true, so the popup dismisses unless the field is set to false.
        return okVisible == null || okVisible;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        return cancelVisible == null || cancelVisible;
    }

    @Override
    public boolean autoFocusEditText() {
        return showTitle;
    }
}
