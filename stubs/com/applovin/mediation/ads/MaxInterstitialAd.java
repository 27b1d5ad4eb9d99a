// Stand-in for the AppLovin MAX SDK's MaxInterstitialAd: it never fills.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd(Activity activity) {
        show();
    }
}
