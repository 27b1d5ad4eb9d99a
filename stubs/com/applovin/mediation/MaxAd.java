// Stand-in for the AppLovin MAX SDK's MaxAd: a loaded ad's network, placement and revenue.
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();

    String getNetworkName();

    String getNetworkPlacement();
}
