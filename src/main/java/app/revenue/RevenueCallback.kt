package app.revenue

import app.ads2.AdEventTracker
import app.ads.NativeAdListener
import app.charts.PreferenceStore
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.raldeza.player.data.model.AdSource

/**
 * Revenue of a native ad, wired when it is loaded (kind 18): reported as an impression of the
 * source's ad unit.
 */
class RevenueCallback(private val kind: Int, private val source: AdSource) : MaxAdRevenueListener {
    override fun onAdRevenuePaid(ad: MaxAd) {
        // The timestamp is taken when revenue is paid, not when the ad loaded. The last argument
        // is true only when a test group name is set.
        AdEventTracker.trackAdImpression(
            ad.revenue, System.currentTimeMillis(), NativeAdListener.getGroupTag(), source.adNumber,
            ad.networkName, "native", source.adCate, ad.networkPlacement,
            PreferenceStore.instance.testGroupName.isNotEmpty()
        )
    }
}
