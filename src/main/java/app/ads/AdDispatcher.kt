/*
 * Chooses which ad sources to request for each ad place, starts their loads with the mediation SDK
 * classes, and later shows the loaded ad with the highest revenue. loadOpen does nothing until
 * adConfigs has the place's configuration. It compares the stored interstitial and native ECPM
 * values with each source's range, may swap the unit number through selectUsefulSource, and then
 * hands off to loadInterstitial, loadNative or an inline app-open load. Each load sets a flag in
 * loadingFlags. The code here only reads loadedAds, never adds to it. showAd dispatches the best
 * loaded ad by category and falls back to loadOpen when there is none.
 */
package app.ads

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.ads2.AdEventTracker
import app.ads2.AdHelper.isAdCached
import app.ads2.AdHelper.normalizeAdType
import app.ads2.AdHelper.parseIntMap
import app.ads2.AdHelper.setPlaceCount
import app.charts.PreferenceStore
import app.config.CarrierCountry
import app.config.DeviceInfo
import app.dismiss.DismissHandler
import app.background.tasks.ActionHandler
import app.init.AppContextHolder
import app.interstitial.InterstitialShowListener
import app.listener.MaxAdCallback
import app.result.ResultCallback
import app.revenue.RevenueCallback
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.raldeza.player.ad.NavAdActivity
import com.raldeza.player.data.model.AdConfig
import com.raldeza.player.data.model.AdModel
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AdSource
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicInteger

object AdDispatcher {
    /**
     * Counters that countOpenPlace raises for ho_open and cl_open; showAd resets them to 0 and
     * hasEnoughSources compares them with the number of distinct source types.
     */
    var hoOpenCount = 0
    var clOpenCount = 0

    /**
     * Configuration keyed by place; loadOpen asks DeviceInfo.loadAdConfig to fill it when it is
     * empty, and selectUsefulSource reads the ufo entry.
     */
    @JvmField
    val adConfigs = LinkedHashMap<AdPlace, AdConfig>()
    /**
     * Ready ads keyed by string; showAd takes the entry with the largest revenue, and
     * hasEnoughSources treats two or more entries as enough.
     */
    @JvmField
    val loadedAds = LinkedHashMap<String, AdModel>()
    /**
     * In-flight flags keyed by ad type; the load methods set an entry to true before requesting,
     * and loadOpen skips any type whose flag is true.
     */
    @JvmField
    val loadingFlags = LinkedHashMap<String, Boolean>()

    // The loaded ads under the name the launch tasks read.
    @JvmField
    val adCache = loadedAds

    /**
     * 比较广告位配置中去重后的广告源类型数与该开屏广告位的计数，
     * 相等或已加载的广告不少于 2 个时返回 true。
     */
    fun hasEnoughSources(place: AdPlace): Boolean {
        val config = adConfigs[place]
        // A place with no config gives null here, and null never equals the Int count, so only the
        // loadedAds size test can then return true; categories ins, ins, fn count as 2 distinct
        // types.
        val sourceCount = config?.adSources?.distinctBy { it.adCate }?.size
        // Every place other than cl_open, not only ho_open, is compared with hoOpenCount.
        val targetCount = if (place == AdPlace.cl_open) clOpenCount else hoOpenCount
        return sourceCount == targetCount || loadedAds.size >= 2
    }

    /** 记录开屏广告位的计数，供 [hasEnoughSources] 比较 */
    fun countOpenPlace(place: AdPlace) {
        // The two checks are independent; any other place leaves both counters unchanged.
        if (place == AdPlace.cl_open) {
            clOpenCount++
        }
        if (place == AdPlace.ho_open) {
            hoOpenCount++
        }
    }

    /**
     * 按广告位配置加载广告。广告源按 adCate 分组，跳过已缓存或正在加载的类型：
     * - ins / fn：对应 ECPM 为默认值（1e6）时加载权重最高的源，否则加载 ggjzqj 区间（min,max）命中的源；
     * - op：加载权重最高的开屏广告源；
     * - full：两个 ECPM 都为默认值时按全部源中权重最高者的类型加载；只有插屏 ECPM 为默认值时加载权重最高的插屏源，
     *   只有原生 ECPM 为默认值时加载权重最高的原生源；否则取较大的 ECPM 对应的类型，加载区间命中的源。
     */
    @JvmStatic
    fun loadOpen(adPlace: AdPlace, adScene: AdScene) {
        // No request is made until umpJudged has been stored as true.
        if (!PreferenceStore.instance.umpJudged) return
        // If the place is still missing after this load, the next line returns without requesting
        // anything.
        if (adConfigs.isEmpty()) DeviceInfo.loadAdConfig(null)
        val provider = adConfigs[adPlace] ?: return
        // Loading goes ahead only when closeAdv is true; showAd checks the same flag before
        // showing.
        if (!provider.closeAdv) return
        if (provider.adSources.isEmpty()) return

        // ===== 读取插屏 / 原生的 ECPM 值 =====
        val int_ecpm = PreferenceStore.instance.intAdEcpm2
        // A stored value of exactly 1,000,000 counts as the default below and bypasses range
        // matching for that type.
        val fnav_ecpm = PreferenceStore.instance.fnavAdEcpm2
        // 按 adCate 分组，后续按类型逐组查找匹配源
        val adSourceMap = provider.adSources.groupBy {
            it.adCate.normalizeAdType()
        }
        for ((key, value) in adSourceMap) {
            // Group keys are already normalized, so cached types and types with a pending load are
            // skipped before any request.
            if (isAdCached(key.normalizeAdType())) continue
            if (loadingFlags[key.normalizeAdType()] == true) continue
            when (key) {
                "ins" -> { // 插页广告类型
                    // Exact float equality; any other value, even 999,999, goes through the range
                    // loop.
                    if (int_ecpm == 1_000_000f) { // ecpm 为默认值，退化到权重最高源
                        loadInterstitial(adPlace, adScene, value.maxBy { it.weightRate }.selectUsefulSource())
                    } else {
                        for (config in value) {
                            // The range is "min,max". With "10,50" and ECPM 30, 30 > 10 and 30 <=
                            // 50, so the source loads. A null or one-number range such as "20"
                            // gives min equal to max, which nothing can satisfy.
                            val adEcpmList = config.ggjzqj?.split(",")
                            val adECPM = adEcpmList?.firstOrNull()?.toFloatOrNull() ?: 0f
                            val adECPM2 = adEcpmList?.lastOrNull()?.toFloatOrNull() ?: 0f
                            // The lower bound is exclusive and the upper bound inclusive; every
                            // matching source in the group starts its own load.
                            if (int_ecpm > adECPM && int_ecpm <= adECPM2) {
                                loadInterstitial(
                                    adPlace,
                                    adScene,
                                    config.selectUsefulSource()
                                )
                            }
                        }
                    }
                }

                "op" -> { // 开屏广告类型
                    // App-open ads always use the single highest-weight source, with no range
                    // matching or selectUsefulSource; maxBy cannot throw because groupBy never
                    // makes an empty group.
                    val config = value.maxBy { it.weightRate }
                    val showTimes = PreferenceStore.instance.fullAdShowTimes2
                    val counterMap = showTimes.parseIntMap()
                    // The show count for this unit number is checked against mx_lt (1000 when
                    // null); at or over the limit the loop moves to the next group.
                    if ((counterMap[config.adNumber] ?: 0) >= (config.mx_lt ?: 1000)) continue
                    loadingFlags[config.adCate] = true
                    val startTime = System.currentTimeMillis()
                    // One timestamp goes to both the listener and the request event, so both
                    // report the same start time.
                    val openAdLoadedTime = startTime
                    val ad = MaxAppOpenAd(
                        config.adNumber,
                        AppContextHolder.appContext(),
                    )
                    ad.setListener(MaxAdCallback(
                        config, ad, adPlace, adScene, openAdLoadedTime, 7
                    ))
                    ad.loadAd()
                    // For ho_open the AppContextHolder interval comes from the source:
                    // ga_ht_itv_nmb when gaAttribution2 is true, otherwise ht_itv_nmb, and 60 when
                    // the chosen field is null.
                    if (adPlace == AdPlace.ho_open) {
                        AppContextHolder.hotOpenInterval =
                            if (PreferenceStore.instance.gaAttribution2) config.ga_ht_itv_nmb
                                ?: 60 else config.ht_itv_nmb ?: 60
                    }
                    AdEventTracker.trackAdRequestEvent(
                        adPlace.name,
                        config.adNumber,
                        adScene.name,
                        config.adCate,
                        openAdLoadedTime
                    )
                    Log.d(
                        "chenhaoran",
                        "loadOpen start --- adPlace=$adPlace, adScene=$adScene, $config"
                    )
                }

                "fn" -> { // 原生广告类型
                    // Same rules as the "ins" branch, but with the native ECPM and loadNative.
                    if (fnav_ecpm == 1_000_000f) {
                        loadNative(adPlace, adScene, value.maxBy { it.weightRate }.selectUsefulSource())
                    } else {
                        for (config in value) {
                            val adEcpmList = config.ggjzqj?.split(",")
                            val adECPM = adEcpmList?.firstOrNull()?.toFloatOrNull() ?: 0f
                            val adECPM2 = adEcpmList?.lastOrNull()?.toFloatOrNull() ?: 0f
                            if (fnav_ecpm > adECPM && fnav_ecpm <= adECPM2) {
                                loadNative(
                                    adPlace,
                                    adScene,
                                    config.selectUsefulSource()
                                )
                            }
                        }
                    }
                }
            }

            // "full" 类型 — 同时存在插屏和原生的混合调度
            if (key == "full") {
                // Example: interstitial 1,000,000 and native 12 take the middle branch, loading
                // the top-weight "ins" source without any range check.
                if (int_ecpm == 1_000_000f || fnav_ecpm == 1_000_000f) {
                    if (int_ecpm == 1_000_000f && fnav_ecpm == 1_000_000f) { // 全部默认值
                        // The pick is made over all of the place's sources, not only the "full"
                        // group; any winner whose adCate is not exactly "ins" goes to loadNative.
                        val chooseSource = provider.adSources.maxByOrNull { it.weightRate }?.let {
                            it to (it.adCate == "ins")
                        }
                        if (chooseSource != null) {
                            if (chooseSource.second) {
                                loadInterstitial(adPlace, adScene, chooseSource.first.selectUsefulSource())
                            } else {
                                loadNative(adPlace, adScene, chooseSource.first.selectUsefulSource())
                            }
                        }
                    } else if (int_ecpm == 1_000_000f && fnav_ecpm != 1_000_000f) { // 仅插屏为默认值
                        // The filter compares the raw adCate with "ins"; with no such source
                        // maxByOrNull gives null and nothing loads.
                        val list = provider.adSources.filter { it.adCate == "ins" }
                        list.maxByOrNull { it.weightRate }?.let {
                            loadInterstitial(adPlace, adScene, it.selectUsefulSource())
                        }
                    } else {
                        // Reached only when the native value alone is the default.
                        val list = provider.adSources.filter { it.adCate == "fn" }
                        list.maxByOrNull { it.weightRate }?.let {
                            loadNative(adPlace, adScene, it.selectUsefulSource())
                        }
                    }
                } else { // 双维度均有实际值：比较大小
                    // With interstitial 40 and native 25 this chooses "ins" with 40; on a tie
                    // native wins because the test is a strict greater-than.
                    val (chooseKey, chooseValue) = if (int_ecpm > fnav_ecpm) "ins" to int_ecpm
                    else "fn" to fnav_ecpm
                    val list = provider.adSources.filter { it.adCate == chooseKey }
                    for (adSource in list) {
                        val adEcpmList = adSource.ggjzqj?.split(",")
                        val adECPM = adEcpmList?.firstOrNull()?.toFloatOrNull() ?: 0f
                        val adECPM2 = adEcpmList?.lastOrNull()?.toFloatOrNull() ?: 0f
                        // Same exclusive-lower, inclusive-upper range test as the per-type
                        // branches, applied only to sources of the chosen type.
                        if (chooseValue > adECPM && chooseValue <= adECPM2) {
                            when (chooseKey) {
                                "ins" -> loadInterstitial(
                                    adPlace,
                                    adScene,
                                    adSource.selectUsefulSource()
                                )

                                "fn" -> loadNative(
                                    adPlace,
                                    adScene,
                                    adSource.selectUsefulSource()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /** 加载插屏广告：发起 MaxInterstitialAd 加载，标记加载中并跟踪请求事件 */
    fun loadInterstitial(adPlace: AdPlace, adScene: AdScene, adSource: AdSource) {
        // 该广告号的计数达到上限（mx_lt，默认 1000）时不再加载
        val provider = adSource
        val showTimes = PreferenceStore.instance.fullAdShowTimes2
        val counterMap = showTimes.parseIntMap()
        // Show counts are parsed from a stored string into a map keyed by unit number. A missing
        // entry counts as 0, and a null mx_lt allows up to 1000. A count of 1000 with a null limit
        // returns before anything is flagged or tracked.
        if ((counterMap[provider.adNumber] ?: 0) >= (provider.mx_lt ?: 1000)) return
        // The flag is set before loadAd, so a repeated loadOpen call skips this type while the
        // request is pending.
        loadingFlags[provider.adCate.normalizeAdType()] = true
        val startTime = System.currentTimeMillis()
        val interstitialAdLoadedTime = startTime
        val ad = MaxInterstitialAd(
            provider.adNumber,
            AppContextHolder.appContext()
        )
        ad.setListener(
            MaxAdCallback(provider, ad, adPlace, adScene, interstitialAdLoadedTime, 6)
        )
        ad.loadAd()
        if (adPlace == AdPlace.ho_open) {
            AppContextHolder.hotOpenInterval =
                if (PreferenceStore.instance.gaAttribution2) provider.ga_ht_itv_nmb ?: 60 else provider.ht_itv_nmb
                    ?: 60
        }
        AdEventTracker.trackAdRequestEvent(
            adPlace.name,
            provider.adNumber,
            adScene.name,
            provider.adCate,
            interstitialAdLoadedTime
        )
        Log.d(
            "chenhaoran",
            "loadInt start --- adPlace=$adPlace, adScene=$adScene, $provider"
        )
    }

    /** 加载原生广告：创建 MaxNativeAdLoader，注册加载监听器和收益监听器 */
    fun loadNative(adPlace: AdPlace, adScene: AdScene, adSource: AdSource) {
        // 该广告号的计数达到上限（mx_lt，默认 1000）时不再加载
        val provider = adSource
        val showTimes = PreferenceStore.instance.fullAdShowTimes2
        val counterMap = showTimes.parseIntMap()
        if ((counterMap[provider.adNumber] ?: 0) >= (provider.mx_lt ?: 1000)) return
        loadingFlags[provider.adCate.normalizeAdType()] = true
        val startTime = System.currentTimeMillis()
        val nativeAdLoadedTime = startTime
        val loader = MaxNativeAdLoader(
            provider.adNumber,
            AppContextHolder.appContext()
        )
        loader.setNativeAdListener(
            NativeAdListener(provider, loader, adPlace, adScene, nativeAdLoadedTime)
        )
        // The native revenue listener is attached at load time, whereas interstitial and app-open
        // revenue listeners are attached in showAd.
        loader.setRevenueListener(RevenueCallback(18, provider))
        loader.loadAd()
        if (adPlace == AdPlace.ho_open) {
            AppContextHolder.hotOpenInterval =
                if (PreferenceStore.instance.gaAttribution2) provider.ga_ht_itv_nmb ?: 60 else provider.ht_itv_nmb
                    ?: 60
        }
        AdEventTracker.trackAdRequestEvent(
            adPlace.name,
            provider.adNumber,
            adScene.name,
            provider.adCate,
            nativeAdLoadedTime
        )
        Log.d(
            "chenhaoran",
            "loadNav start --- adPlace=$adPlace, adScene=$adScene, $provider"
        )
    }

    /**
     * 选择收益最高的已加载广告进行展示，按 adCate 分发到对应广告类型的展示方法。
     * 没有可展示的广告时重新加载该广告位。
     */
    @JvmStatic
    @JvmOverloads
    fun showAd(currentActivity: FragmentActivity, adPlace: AdPlace, adScene: AdScene, continuation: Int = 0) {
        // A no-op callback that the dismiss and completion handlers wrap.
        val closeCallback: () -> Unit = {}
        // Any call resets the counter of the matching open place, so countOpenPlace counts again
        // from zero.
        if (adPlace == AdPlace.cl_open) clOpenCount = 0
        if (adPlace == AdPlace.ho_open) hoOpenCount = 0
        val provider = adConfigs[adPlace]
        // With no config for the place, or closeAdv false, nothing is shown and nothing is
        // reloaded.
        if (provider != null && provider.closeAdv) {
            // The highest revenue across all loaded ads wins regardless of place; with revenues
            // 0.8 and 1.2 the 1.2 ad is shown. An empty map gives a null category, which falls to
            // the reload branch.
            val model = loadedAds.toList().maxByOrNull { (_, value) -> value.revenue }?.second
            when (model?.adSource?.adCate) {
                "ins" -> {
                    val dismissCallback = DismissHandler(2, closeCallback)
                    // model is non-null here because its category matched; the cast expects "ins"
                    // entries to hold a MaxInterstitialAd.
                    val adView = model!!.ad as MaxInterstitialAd
                    val showListener = Ref.BooleanRef()
                    // The same show time is passed to the show listener and the revenue listener.
                    val interstitialAdShowTime = System.currentTimeMillis()
                    adView.setListener(
                        InterstitialShowListener(
                            model,
                            adPlace,
                            adScene,
                            dismissCallback,
                            showListener,
                            interstitialAdShowTime
                        )
                    )
                    adView.setRevenueListener(
                        AdRevenueListener(
                            adPlace,
                            model,
                            adScene,
                            interstitialAdShowTime,
                            1
                        )
                    )
                    adView.showAd(currentActivity)
                    // The place count is updated as soon as the show is requested, not when the ad
                    // closes; the app-open branch does not update it.
                    setPlaceCount(adPlace, continuation)
                }

                "op" -> {
                    // App-open ads are shown only for ho_open and cl_open; for any other place
                    // this branch reloads instead.
                    if (adPlace != AdPlace.ho_open && adPlace != AdPlace.cl_open) {
                        loadOpen(adPlace, adScene)
                        return
                    }
                    val dismissCallback = DismissHandler(1, closeCallback)
                    val adView = model!!.ad as MaxAppOpenAd
                    val openAdShowTime = System.currentTimeMillis()
                    adView.setListener(
                        MaxAdCallback(
                            model,
                            adPlace,
                            adScene,
                            dismissCallback,
                            openAdShowTime,
                            8
                        )
                    )
                    adView.setRevenueListener(
                        AdRevenueListener(
                            adPlace,
                            model,
                            adScene,
                            openAdShowTime,
                            0
                        )
                    )
                    adView.showAd()
                }

                "fn" -> {
                    // Native ads are shown by starting NavAdActivity with the place and scene
                    // names as extras.
                    val intent = Intent(currentActivity, NavAdActivity::class.java)
                    intent.putExtra("adPlace", adPlace.name)
                    intent.putExtra("adScene", adScene.name)
                    val onComplete = ActionHandler(12, closeCallback)
                    try {
                        val jumpLauncher = Ref.ObjectRef<ActivityResultLauncher<Intent>?>()
                        // The launcher is registered directly on the registry with an explicit
                        // key, so it does not depend on the activity's lifecycle state. The key
                        // uses the first value of a new counter.
                        val jumpToSplash =
                            currentActivity.activityResultRegistry
                                .register(
                                    "activity_rq#" + AtomicInteger()
                                        .getAndIncrement() + "_player",
                                    ActivityResultContracts.StartActivityForResult(),
                                    ResultCallback(onComplete, jumpLauncher, 5)
                                )
                        jumpLauncher.element = jumpToSplash
                        // A launcher registered this way is not released automatically, so this
                        // observer unregisters it when the activity is destroyed.
                        currentActivity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                            if (event == Lifecycle.Event.ON_DESTROY) jumpLauncher.element?.unregister()
                        })
                        jumpLauncher.element?.launch(intent)
                    } catch (e: Exception) {
                        // If registering or launching throws, the completion handler runs at once
                        // with a null result.
                        onComplete.invoke(null)
                    }
                    // Runs whether or not the launch succeeded.
                    setPlaceCount(adPlace, continuation)
                }

                else -> loadOpen(adPlace, adScene)
            }
        }
    }

    /**
     * 选择最有用的广告源（选择 `ggjzqj` 中与当前 ECPM 区间匹配的源）。
     * - 仅在 ufo 广告位启用时才会尝试替换。
     * - 若无匹配则回退到原始 source。
     */
    fun AdSource.selectUsefulSource(): AdSource {
        // The receiver is returned unchanged unless a ufo source matches.
        var usefulSource: AdSource = this
        try {
            // Replacement is tried only when the ufo place exists with closeAdv true.
            if (adConfigs[AdPlace.ufo]?.closeAdv != true) return usefulSource
            // Every category other than "ins" uses the native ECPM.
            val ecpm = if (adCate == "ins") {
                PreferenceStore.instance.intAdEcpm2
            } else {
                PreferenceStore.instance.fnavAdEcpm2
            }

            // 1) 先按 region（va_cty）筛选出可用 sources
            val candidates = adConfigs[AdPlace.ufo]!!.adSources
                .filter { other ->
                    adCate == other.adCate && (other.va_cty
                        ?.contains(
                            CarrierCountry.getCountryCode(),
                            ignoreCase = true
                        ) == true)
                }

            // 2) 按地区在 va_cty 中的序号取 ggjzqj 中对应的区间，查找包含当前 ECPM 的源
            for (other in candidates) {
                // va_cty is a dash-separated region list, and ggjzqj holds dash-separated ranges
                // in the same order.
                val regions = other.va_cty?.split("-") ?: return usefulSource
                val index = regions.indexOfFirst { region ->
                    region.contains(CarrierCountry.getCountryCode(), ignoreCase = true)
                }
                // Example: va_cty "US-BR", ggjzqj "1,5-2,8" and country BR give index 1 and the
                // range "2,8"; an ECPM of 3 matches.
                val validEcpm = other.ggjzqj
                    ?.split("-")
                    ?.getOrNull(index)
                    ?.split(",")
                // toFloat throws on non-numeric text, and the catch then returns the receiver. A
                // missing range gives 0 to 0, which never matches.
                val minEcpm = validEcpm?.firstOrNull()?.toFloat() ?: 0f
                val maxEcpm = validEcpm?.lastOrNull()?.toFloat() ?: 0f
                if (ecpm > minEcpm && ecpm <= maxEcpm) {
                    Log.i("chenhaoran", "useful source: $other")
                    // Only the unit number is taken from the matching source, and other fields
                    // stay the receiver's; the first match ends the search.
                    usefulSource = copy(adNumber = other.adNumber)
                    break
                }
            }
        } catch (_: Exception) {
        }
        return usefulSource
    }
}
