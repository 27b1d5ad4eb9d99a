package app.ads

import android.util.Log
import app.ads2.AdHelper.normalizeAdType
import app.charts.PreferenceStore
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource

/**
 * Load callbacks of a native ad: a loaded ad is cached under its type (with its loader, which
 * NavAdActivity renders), a failure clears the loading flag.
 */
class NativeAdListener(
    private val source: AdSource,
    private val loader: MaxNativeAdLoader,
    private val adPlace: AdPlace,
    private val adScene: AdScene,
    private val requestTime: Long,
) : MaxNativeAdListener() {
    companion object {
        // The attribution group sent with every ad event: "B" for a bought install, "A" for an
        // organic one.
        @JvmStatic
        fun getGroupTag(): String = if (PreferenceStore.instance.attributeBuy) "B" else "A"
    }

    /**
     * This is read on every callback, so the cache key always follows the source's normalized
     * category.
     */
    private val type get() = source.adCate.normalizeAdType()

    /**
     * The loading flag is cleared first, so the type can be requested again. A later load of the
     * same type replaces this cached entry.
     */
    override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
        AdDispatcher.loadingFlags[type] = false
        // The last argument is true only when a test group name is set.
        AdDispatcher.loadedAds[type] = AdModel(
            loader, source, ad.revenue, System.currentTimeMillis(),
            PreferenceStore.instance.testGroupName.isNotEmpty()
        )
        // The place is counted on both load and failure, so every finished request is counted
        // once.
        AdDispatcher.countOpenPlace(adPlace)
        Log.i("chenhaoran", "native loaded --- adPlace=$adPlace, adScene=$adScene, request=$requestTime")
    }

    override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError) {
        AdDispatcher.loadingFlags[type] = false
        AdDispatcher.countOpenPlace(adPlace)
        Log.i("chenhaoran", "native load failed --- adPlace=$adPlace, adScene=$adScene, $adUnitId ${error.message}")
    }
}
