// Stand-in for the AppLovin MAX SDK's MaxAppOpenAd: it never fills.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends FullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void showAd() {
        show();
    }
}
