/*
 * Watches navigation in the login WebView and captures the session cookie once a URL on the music
 * site's host is reached. The cookie is kept only if it holds SAPISID; otherwise an empty string
 * is stored. Either way the value goes into PreferenceStore and into the shared MusicRepository
 * request together with its parsed map. A toast then shows, a login_success_count event is logged,
 * and the popup is dismissed. onPageFinished hides the loading view, and main-frame errors clear
 * the cache and reload.
 */
package app.popup;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import app.browse.BrowseRequest;
import app.browse.MusicRepository;
import app.charts.PreferenceStore;
import app.config.DeviceInfo;
import app.helpers.ErrorLogger;
import app.init.AppContextHolder;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.PopLoginBinding;
import kotlin.text.StringsKt;

public final class LoginWebViewClient extends WebViewClient {

    public final LoginPopup popup;
    public final WebView webView;

    public LoginWebViewClient(LoginPopup popup, WebView webView) {
        super();
        this.popup = popup;
        this.webView = webView;
    }


    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean updatedHistory) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Only https URLs that start with the music host count. Any other page, or the popup's e
        // being 3, skips the capture entirely.
        if (StringsKt.startsWith(url, "https://music.youtube.com", false) && popup.e != 3) {
            String cookie = CookieManager.getInstance().getCookie(url);
            if (cookie == null || cookie.length() == 0) {
                // A null or empty cookie returns with nothing stored, so a later navigation on the
                // same host can try again.
                return;
            }
            // the cookie is kept only when it carries SAPISID
            if (!b_2.l(cookie).containsKey("SAPISID")) {
                // Storing the empty string overwrites any saved cookie, so LoginPopup.t() will
                // skip onLoginDone, yet the popup below is still dismissed.
                cookie = "";
            }
            PreferenceStore store = PreferenceStore.INSTANCE;
            KProperty property = PreferenceStore.properties[1];
            PreferenceStore.ytbCookieDelegate.setValue(store, property, cookie);
            BrowseRequest request = MusicRepository.request;
            // The shared request gets both the raw cookie and a map parsed again from it, so
            // requests built from it carry this session.
            request.cookie = cookie;
            request.cookieMap = b_2.l(cookie);

            View host = webView;
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(host.getContext(), host.getContext().getString(2131951878), 0).show();


            try {
                Bundle bundle = new Bundle();
                Context appContext = AppContextHolder.getContext();
                String deviceInfo = DeviceInfo.getDeviceInfo(appContext);
                bundle.putString("device", deviceInfo);
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("login_success_count", bundle);
                String text = bundle.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                Log.i("logEvent", "login_success_count   " + StringsKt.replace(text, "Bundle", "", false));
            } catch (Exception e) {
                ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
            }

            // Dismissal comes last, after storage, the toast and logging.
            popup.l();
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // The loading view is hidden on every finished page, including each redirect.
        super.onPageFinished(view, url);
        PopLoginBinding binding = popup.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View loading = binding.loading;
        Intrinsics.checkNotNullExpressionValue(loading, "loading");
        loading.setVisibility(View.GONE);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors on images, scripts and other subresources are ignored, and only a failed main
        // document leads to recovery.
        if (!request.isForMainFrame()) {
            return;
        }
        WebView target = webView;
        target.clearCache(true);
        // A main-frame error clears the cache, including disk files, and reloads the page. Each
        // further main-frame error triggers another reload.
        target.reload();
    }
}
