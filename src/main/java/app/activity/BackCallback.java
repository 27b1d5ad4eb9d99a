package app.activity;

import android.window.OnBackInvokedCallback;

/**
 * A back callback that ApiCompat registers with the window's back dispatcher (API 33+).
 */
public interface BackCallback extends OnBackInvokedCallback {
}
