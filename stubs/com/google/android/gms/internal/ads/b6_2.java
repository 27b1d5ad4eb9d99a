// Stand-in for the Google Mobile Ads app-open ad loader (shrunk name b6_2): the load never fills, and the callback hears so on the main thread.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import E4.BaseTask;

public final class b6_2 {
    private final String adUnitId;
    private final BaseTask callback;

    public b6_2(Context context, String adUnitId, Object request, int orientation, BaseTask callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /** Starts the load. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                // Always no fill; the SDK would request an ad.
                callback.onAdFailedToLoad("No fill for " + adUnitId);
            }
        });
    }
}
