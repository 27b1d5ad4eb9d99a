/*
 * Hides the login popup's loading view once the page is at least half loaded. On each progress
 * callback it reads the progress from the WebView given at construction rather than from the
 * callback arguments. At 50 or more it sets the loading view GONE, and later callbacks simply set
 * GONE again.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.raldeza.player.databinding.PopLoginBinding;

public final class LoginChromeClient extends WebChromeClient {
    public final WebView webView;
    public final LoginPopup popup;
    public LoginChromeClient(LoginPopup popup, WebView webView) {
        super();
        this.webView = webView;
        this.popup = popup;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        WebView page = webView;
        if (page.getProgress() >= 50) {
            // binding is assigned in LoginPopup.s(), so a callback that arrives before then throws
            // UninitializedPropertyAccessException.
            PopLoginBinding binding = popup.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View loading = binding.loading;
            Intrinsics.checkNotNullExpressionValue(loading, "loading");
            loading.setVisibility(View.GONE);
        }
    }
}
