package dialog;

/**
 * Popup config under the names the download list's delete prompt uses: checked and initialChecked
 * are the back press and outside touch dismissals, showIcon the focus of the first text field,
 * dismissable the keyboard lift.
 */
public class ClassContext extends C4.G_2 {
    public Boolean checked;
    public Boolean initialChecked;
    public boolean showIcon;
    public boolean dismissable;

    /**
     * A null flag counts as yes, so back press and outside touch dismiss unless the field is set
     * to false.
     */
    @Override
    public boolean dismissOnBackPressed() {
        return checked == null || checked;
    }

    @Override
    public boolean dismissOnTouchOutside() {
        return initialChecked == null || initialChecked;
    }

    @Override
    public boolean autoFocusEditText() {
        return showIcon;
    }
}
