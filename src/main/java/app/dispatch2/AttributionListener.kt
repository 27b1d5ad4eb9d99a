/*
 * One instance serves as both Adjust's attribution listener and AppLovin's initialization
 * listener, so both log lines measure milliseconds from the same startTime.
 */
package app.dispatch2

import android.util.Log
import app.ads2.AdHelper
import app.ads2.AttributionHelper
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration

/**
 * Started at startTime: hands Adjust's attribution to AttributionHelper, and logs when the ad SDK
 * has finished its initialization.
 */
class AttributionListener(private val startTime: Long) :
    OnAttributionChangedListener, AppLovinSdk.SdkInitializationListener {

    override fun onAttributionChanged(attribution: AdjustAttribution) {
        Log.i("devtag", "adjust attribution after " + (System.currentTimeMillis() - startTime) + " ms")
        // The network name goes on together with whether the test ad app id is in use, checked at
        // the moment attribution arrives.
        AttributionHelper.onAdjustAttribution(attribution.network, AdHelper.isTestAdAppId())
    }

    override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        Log.i("devtag", "ad sdk initialized after " + (System.currentTimeMillis() - startTime) + " ms")
    }
}
