// Part of the AppLovin MAX stand-in: the answer every ad request gets (no ad network is behind it, so nothing fills).
package com.applovin.mediation;

/** The "no fill" error, and the ad object a show call reports when nothing was loaded. */
public final class NoFill implements MaxError, MaxAd {
    public static final int NO_FILL = 204;

    public final String adUnitId;

    public NoFill(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public int getCode() {
        return NO_FILL;
    }

    @Override
    public String getMessage() {
        return "No fill for ad unit " + adUnitId;
    }

    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String getNetworkName() {
        return "";
    }

    @Override
    public String getNetworkPlacement() {
        return adUnitId;
    }
}
