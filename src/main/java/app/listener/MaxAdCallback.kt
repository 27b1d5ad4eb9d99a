package app.listener

import android.util.Log
import app.ads.AdDispatcher
import app.ads2.AdEventTracker
import app.ads2.AdHelper.loadAdModel
import app.ads2.AdHelper.normalizeAdType
import app.ads2.AdHelper.parseIntMap
import app.config.JsonParser
import app.charts.PreferenceStore
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource

/**
 * The full-screen ad callbacks. Kinds 6 (interstitial) and 7 (open ad) follow a load: a loaded
 * ad is cached under its type for showAd, a failure clears the loading flag. Kind 8 follows an
 * open ad being shown: the close (or a failed show) runs the dismiss callback.
 */
class MaxAdCallback private constructor(
    private val source: AdSource,
    private val ad: Any?,
    private val model: AdModel?,
    private val adPlace: AdPlace,
    private val adScene: AdScene,
    private val dismiss: (() -> Unit)?,
    private val time: Long,
    private val kind: Int,
) : MaxAdListener {

    /**
     * This is for a load (kinds 6 and 7): there is no model or dismiss, and time is the request
     * time.
     */
    constructor(source: AdSource, ad: Any, adPlace: AdPlace, adScene: AdScene, requestTime: Long, kind: Int) :
        this(source, ad, null, adPlace, adScene, null, requestTime, kind)

    /**
     * This is for a shown ad (kind 8): source and ad come from the model, and time is the show
     * time.
     */
    constructor(model: AdModel, adPlace: AdPlace, adScene: AdScene, dismiss: () -> Unit, showTime: Long, kind: Int) :
        this(model.adSource, model.ad, model, adPlace, adScene, dismiss, showTime, kind)

    /**
     * This is recomputed from adCate on each read and keys both loadingFlags and loadedAds.
     */
    private val type get() = source.adCate.normalizeAdType()

    override fun onAdLoaded(ad: MaxAd) {
        // A kind 8 instance follows a show, so a load callback there changes nothing.
        if (kind == 8) return
        AdDispatcher.loadingFlags[type] = false
        // The load constructor requires a non-null ad, and kind 8 has already returned above.
        AdDispatcher.loadedAds[type] = AdModel(
            this.ad!!, source, ad.revenue, System.currentTimeMillis(),
            PreferenceStore.instance.testGroupName.isNotEmpty()
        )
        // The place is counted whether the load succeeds or fails.
        AdDispatcher.countOpenPlace(adPlace)
        Log.i("chenhaoran", "ad loaded --- adPlace=$adPlace, adScene=$adScene, $source")
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        // Clearing the flag on failure lets the next request start a new load.
        AdDispatcher.loadingFlags[type] = false
        AdDispatcher.countOpenPlace(adPlace)
        Log.i("chenhaoran", "ad load failed --- adPlace=$adPlace, adScene=$adScene, $adUnitId ${error.message}")
    }

    override fun onAdDisplayed(ad: MaxAd) {
        // A shown ad is used up: it leaves the cache, and its show counts toward the place's cap.
        AdDispatcher.loadedAds.remove(type)
        val counts = PreferenceStore.instance.fullAdShowTimes2.parseIntMap()
        counts[source.adNumber] = (counts[source.adNumber] ?: 0) + 1
        PreferenceStore.fullAdShowTimes = JsonParser.getGson().toJson(counts)
    }

    override fun onAdHidden(ad: MaxAd) {
        // The model is null for the load constructor, so hide and click only track or dismiss
        // there.
        model?.loadAdModel(false) {}
        dismiss?.invoke()
    }

    override fun onAdClicked(ad: MaxAd) {
        AdEventTracker.trackAdClick(adPlace.name, source.adNumber, adScene.name, source.adCate, time)
        model?.loadAdModel(true) {}
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        AdDispatcher.loadedAds.remove(type)
        dismiss?.invoke()
    }
}
