package app.dispatch2;

import android.util.Log;

import app.charts.PreferenceStore;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * Told when the ad SDK has started and when the install attribution arrives; startTime is when
 * the work began. An install attributed to a network other than organic marks the user as bought
 * (the "B" route of the attribution events).
 */
public final class AttributionListener implements AppLovinSdk.SdkInitializationListener, OnAttributionChangedListener {
    public final long startTime;

    public AttributionListener(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("AdsInit", "ad sdk initialized in " + (System.currentTimeMillis() - this.startTime) + " ms");
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        String network = attribution != null ? attribution.network : null;
        Log.i("Attribution", "network=" + network + " after " + (System.currentTimeMillis() - this.startTime) + " ms");
        if (network != null && !network.isEmpty() && !network.equalsIgnoreCase("Organic")) {
            PreferenceStore.instance.setAttributeBuy(true);
        }
    }
}
