package app.ads

import app.charts.PreferenceStore
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Region rules of the ad and tracking code.
 */
object RegionAdHelper {
    // Ads wait for the consent-region judgement of the launch screen (the EU and UK need the
    // consent form); until it is made, no ad is loaded and reports name no ad build.
    @JvmStatic
    fun shouldSkipAds(): Boolean = !PreferenceStore.umpJudged

    // Sends the Adjust event with this token.
    @JvmStatic
    fun trackAdjustEvent(token: String) {
        // Each call sends a new event with only the token, and no parameters or revenue.
        Adjust.trackEvent(AdjustEvent(token))
    }
}
