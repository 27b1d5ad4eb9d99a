// Stand-in for the AppLovin MAX SDK's MaxNativeAdView: the view a native ad is drawn into.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }

    /** The click handler set on the ad's views: hands the click to the ad. */
    public static void b(MaxNativeAd ad, View view) {
        ad.performClick(view);
    }
}
