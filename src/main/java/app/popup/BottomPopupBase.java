package app.popup;

import android.content.Context;

import app.popup.config.ClassContext;

/** A bottom popup with initView() run once its content is inflated, and its config field. */
public abstract class BottomPopupBase extends i7.d_2 {
    public ClassContext config;

    public BottomPopupBase(Context context) {
        super(context);
    }

    @Override
    protected C4.G_2 currentInfo() {
        return config != null ? config : super.currentInfo();
    }

    public void initView() {
    }

    @Override
    public void s() {
        initView();
    }
}
