package popupbase;

import android.content.Context;

/** A bottom popup with setupViews() run once its content is inflated. */
public abstract class BottomPopupBase extends i7.d_2 {
    public BottomPopupBase(Context context) {
        super(context);
    }

    public void setupViews() {
    }

    public void onPopupDismissed() {
    }

    /**
     * Subclasses override setupViews and onPopupDismissed and leave s and t to forward to them.
     */
    @Override
    public void s() {
        setupViews();
    }

    @Override
    public void t() {
        onPopupDismissed();
    }
}
