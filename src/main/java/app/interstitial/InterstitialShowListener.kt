/*
 * Handles the show events of one AppLovin MAX interstitial. The dismissed flag is a Ref.BooleanRef
 * that the caller passes in and can share, so the dismiss callback fires at most once across hide
 * and failed show. Each display updates two PreferenceStore counters: a per-unit JSON map and a
 * running total.
 */
package app.interstitial

import app.ads.AdDispatcher
import app.ads2.AdEventTracker
import app.ads2.AdHelper.loadAdModel
import app.ads2.AdHelper.normalizeAdType
import app.ads2.AdHelper.parseIntMap
import app.charts.PreferenceStore
import app.config.JsonParser
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import kotlin.jvm.internal.Ref

/**
 * Show callbacks of an interstitial: the shown ad leaves the cache and counts toward its unit's
 * cap; closing it (or a failed show) runs the dismiss callback once.
 */
class InterstitialShowListener(
    private val model: AdModel,
    private val adPlace: AdPlace,
    private val adScene: AdScene,
    private val dismiss: () -> Unit,
    private val dismissed: Ref.BooleanRef,
    private val showTime: Long,
) : MaxAdListener {
    /**
     * The flag is checked and set before dismiss runs. A later hide or failed show, or an earlier
     * one through the same shared ref, then returns here without calling it again.
     */
    private fun close() {
        if (dismissed.element) return
        dismissed.element = true
        dismiss()
    }

    override fun onAdLoaded(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {}

    override fun onAdDisplayed(ad: MaxAd) {
        AdDispatcher.loadedAds.remove(model.adSource.adCate.normalizeAdType())
        // This is a read-modify-write of the stored JSON map, where a missing ad number counts
        // from 0. For example, a map holding 2 for this ad number is written back holding 3.
        val counts = PreferenceStore.instance.fullAdShowTimes2.parseIntMap()
        counts[model.adSource.adNumber] = (counts[model.adSource.adNumber] ?: 0) + 1
        PreferenceStore.fullAdShowTimes = JsonParser.getGson().toJson(counts)
        // This total grows by one for each display, whatever the unit.
        PreferenceStore.intAdShowTimes++
    }

    override fun onAdHidden(ad: MaxAd) {
        model.loadAdModel(false) {}
        close()
    }

    override fun onAdClicked(ad: MaxAd) {
        AdEventTracker.trackAdClick(adPlace.name, model.adSource.adNumber, adScene.name, model.adSource.adCate, showTime)
        model.loadAdModel(true) {}
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A failed show drops the cached ad but does not add to either show counter.
        AdDispatcher.loadedAds.remove(model.adSource.adCate.normalizeAdType())
        close()
    }
}
