package core;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * The WebView provider's factory as the compat layer sees it: the features it supports, a
 * provider per WebView, and its statics.
 */
public interface AppCallback {
    /**
     * Each entry names one feature this provider implements. Any other feature is treated as
     * unsupported.
     */
    String[] getSupportedFeatures();

    WebViewProviderBoundaryInterface createWebView(WebView webView);

    StaticsBoundaryInterface getStatics();
}
