package i7;

import android.content.Context;

/**
 * The popup base under the popup library's short names: a_4 is the config, v() shows, l()
 * dismisses, s() runs once the content is inflated and t() after each dismissal.
 */
public abstract class c_2 extends app.popup.base.BasePopup {
    public C4.G_2 a_4;
    /** The config under the name the player bar sets. */
    public app.popup.config.ClassContext config;
    /** Where the popup stands: 0 closed, 1 opening, 2 shown, 3 closing. */
    public int e;

    public c_2(Context context) {
        super(context);
    }

    /**
     * The popup's own config comes first, then the one set as config, then the base default.
     */
    @Override
    protected C4.G_2 currentInfo() {
        if (a_4 != null) {
            return a_4;
        }
        return config != null ? config : super.currentInfo();
    }

    @Override
    public app.popupbase.BasePopup show() {
        e = 1;
        super.show();
        // The show may not open the popup, so the state follows isShow rather than assuming 2.
        e = isShow() ? 2 : 0;
        return this;
    }

    @Override
    public void dismiss() {
        // Closing is marked only for a shown popup; the state always ends at 0.
        if (isShow()) {
            e = 3;
        }
        super.dismiss();
        e = 0;
    }

    public void v() {
        show();
    }

    public void l() {
        dismiss();
    }

    public void s() {
    }

    public void t() {
    }

    @Override
    protected void onCreate() {
        s();
    }

    @Override
    protected void onDismiss() {
        t();
    }
}
