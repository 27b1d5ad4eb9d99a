// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener (never called: no ad is shown, no revenue is reported).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
