// Stand-in for the AppLovin MAX SDK's MaxNativeAd: a loaded native ad (none ever loads here).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAd {
    /** A click on one of the ad's views; with no network behind the stand-in there is nothing to open. */
    public void performClick(View view) {
    }
}
