// Part of the AppLovin MAX stand-in: what MaxInterstitialAd and MaxAppOpenAd share; a load never fills.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.NoFill;

abstract class FullscreenAd {
    final String adUnitId;
    MaxAdListener listener;
    MaxAdRevenueListener revenueListener;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
        this.revenueListener = listener;
    }

    /** The request is answered on the main thread with the no-fill failure. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(adUnitId, new NoFill(adUnitId));
            }
        });
    }

    void show() {
        Log.w("MaxAd", "showAd called for " + adUnitId + " with no ad loaded");
        if (listener != null) {
            NoFill noFill = new NoFill(adUnitId);
            listener.onAdDisplayFailed(noFill, noFill);
        }
    }
}
