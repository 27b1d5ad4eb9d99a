package app.popup;

import android.content.Context;

/** A bottom popup with initView() run once its content is inflated. */
public abstract class BottomPopupBase extends i7.d_2 {
    public BottomPopupBase(Context context) {
        super(context);
    }

    public void initView() {
    }

    /**
     * Forwards this hook to initView, which the subclasses override.
     */
    @Override
    public void s() {
        initView();
    }
}
