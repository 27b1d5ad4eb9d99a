package popupbase;

import android.content.Context;

/** A centred popup with setupViews() run once its content is inflated. */
public abstract class PopupBase extends i7.e_2 {
    public PopupBase(Context context) {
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
