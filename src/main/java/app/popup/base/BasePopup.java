package app.popup.base;

import android.content.Context;

import app.popup.options.ClassContext;

/** The popup base as the home screen's import prompt names it, with its config field. */
public abstract class BasePopup extends app.popupbase.BasePopup {
    public ClassContext classContext;

    public BasePopup(Context context) {
        super(context);
    }

    @Override
    protected C4.G_2 currentInfo() {
        // This popup's own config, when set, wins over the inherited lookup.
        return classContext != null ? classContext : super.currentInfo();
    }
}
