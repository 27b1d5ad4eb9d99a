/*
 * Shows a sign-in page in a WebView and reports whether a login cookie was stored. s() binds the
 * layout, attaches the two login clients, turns on JavaScript with a VisitorDataBridge exposed as
 * Android, loads loginUrl and logs a login_show event. LoginWebViewClient saves the cookie and
 * dismisses the popup. t() destroys the WebView and calls onLoginDone only when PreferenceStore
 * holds a non-empty cookie, so closing without logging in skips the callback.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import i7.d_2;

import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.helpers.ErrorLogger;
import app.init.AppContextHolder;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.databinding.PopLoginBinding;
import kotlin.text.StringsKt;

public final class LoginPopup extends d_2 {
    public final Function0 onLoginDone;
    public final String loginUrl;
    public PopLoginBinding binding;

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_login;
    }

    @Override
    public final void s() {
        binding = PopLoginBinding.bind(getPopupImplView());
        WebView webView = binding.webView;
        // Both clients get this popup, so they can read binding, which was assigned just above.
        webView.setWebViewClient(new LoginWebViewClient(this, webView));
        webView.setWebChromeClient(new LoginChromeClient(this, webView));
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge through a global object named Android, and only because
        // JavaScript is enabled on the line before.
        webView.addJavascriptInterface(new VisitorDataBridge(), "Android");
        // The load starts only after the clients and the bridge are in place, so the very first
        // page already reports to them.
        webView.loadUrl(loginUrl);

        // An analytics failure is only logged and does not stop the page, which is already
        // loading.
        try {
            Bundle bundle = new Bundle();
            Context appContext = AppContextHolder.getContext();
            String deviceInfo = DeviceInfo.getDeviceInfo(appContext);
            bundle.putString("device", deviceInfo);
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("login_show", bundle);
            String text = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            Log.i("logEvent", "login_show   " + StringsKt.replace(text, "Bundle", "", false));
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
        }
    }

    @Override
    public final void t() {
        PopLoginBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The WebView is destroyed before onLoginDone runs, so the callback cannot use this
        // popup's page.
        binding.webView.destroy();
        // An empty stored cookie, for example one blanked because SAPISID was missing, means no
        // callback.
        if (PreferenceStore.INSTANCE.getYtbCookie2().length() > 0) {
            onLoginDone.invoke();
        }
    }


    public LoginPopup(Context context, Function0 onLoginDone) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.onLoginDone = onLoginDone;
        // The sign-in address is fixed. Its redirect targets are percent-encoded, and the
        // innermost one is encoded twice, so each redirect step decodes one level.
        this.loginUrl = "https://accounts.google.com/ServiceLogin?ltmpl=music&service=youtube&passive=true&continue=https%3A%2F%2Fwww.youtube.com%2Fsignin%3Faction_handle_signin%3Dtrue%26next%3Dhttps%253A%252F%252Fmusic.youtube.com%252F";
    }

}
