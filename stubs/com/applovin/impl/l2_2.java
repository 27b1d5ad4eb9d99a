// Stand-in for an AppLovin MAX SDK internal class (shrunk name l2_2): hands a shown ad's creative id to the review listener.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;

public final class l2_2 {
    private l2_2() {
    }

    public static void B(MaxAdReviewListener listener, String creativeId, MaxAd ad) {
        listener.onCreativeIdGenerated(creativeId, ad);
    }
}
