package i7;

import android.content.Context;

/**
 * The popup base under the popup library's short names: a_4 is the config, v() shows, l()
 * dismisses, s() runs once the content is inflated and t() after each dismissal.
 */
public abstract class c_2 extends app.popup.base.BasePopup {
    public C4.G_2 a_4;

    public c_2(Context context) {
        super(context);
    }

    @Override
    protected C4.G_2 currentInfo() {
        return a_4 != null ? a_4 : super.currentInfo();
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
