/*
 * Runs the app's launch screen: it decides whether a consent prompt is needed, starts loading the
 * launch ad, plays a progress animation, and then opens the next screen and shows the ad. Consent
 * is treated as needed when the carrier code, SIM country or device locale matches a listed
 * region. In that case the UMP SDK is asked for an update, and ad loading starts only once it
 * reports that ads can be requested. startBackgroundServices and startProgressAnimation are each
 * guarded by an atomic flag, so repeated calls from the different consent paths run them only
 * once. finishLaunch ends the screen, but it returns early while consentState is Requesting.
 * initViews also resets daily counters when the stored start date is no longer today.
 */
package com.raldeza.player.ui.act

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.animation.DecelerateInterpolator
import app.ads.AdDispatcher
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityLaunchBinding
import app.config.CarrierCountry
import app.config.DeviceInfo
import app.config.JsonParser
import app.init.AppContextHolder
import dates.AdConfigChecker
import app.dispatch2.ConsentUpdateListener
import app.factory.ProviderFactory
import app.factory.ScreenEventReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import log.ErrorLogger
import app.work.PermissionUtils
import app.charts.PreferenceStore
import app.background.tasks.BaseActivity
import app.background.tasks.ConsentRequestState
import app.background.tasks.LazyIntentInitializer
import app.background.tasks.LoadingAnimationUpdater
import app.background.tasks.SwitchClickListener
import app.util.CallbackDispatcher
import app.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Layout access goes through the ActivityLaunchBinding supplied by BaseActivity; every view this
 * class touches is reached through binding.
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {
    companion object {
        const val defaultValue = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * 开屏界面进度条动画（ValueAnimator）
     */
    var progressAnimator: ValueAnimator? = null
    /**
     * 启动时间戳（毫秒）
     */
    @JvmField var launchTimeMillis: Long = 0L
    var lastProgressTime: Long = 0L
    var lastProgress: Int = 0
    // Taps on the top view within a second of each other, counted by SwitchClickListener.
    @JvmField var lastTimeMillis: Long = 0L
    @JvmField var counter: Int = 0

    // 为 true 时只关闭启动页，不再跳转下一个页面
    private val isHotLaunch by lazy(LazyIntentInitializer(7, this))
    /**
     * getAndSet(true) returns the previous value. The first call to startBackgroundServices sees
     * false and proceeds, and every later call sees true and returns at once.
     */
    private val servicesStarted = AtomicBoolean(false)
    /**
     * Same one-shot guard for startProgressAnimation, so only one animator is ever created and
     * stored in progressAnimator.
     */
    private val animationStarted = AtomicBoolean(false)
    /**
     * Starts at NoRequest. finishLaunch compares it with Requesting to decide whether to stop
     * before navigating, so whatever sets it must do so before finishLaunch runs.
     */
    @JvmField var consentState: ConsentRequestState = ConsentRequestState.NoRequest
    // The launch ad's place and scene; the ad tasks read them through these lazies.
    @JvmField
    val adPlace = lazy(ProviderFactory(2))
    @JvmField
    val adScene = lazy(ProviderFactory(3))
    /**
     * Delegates to the public adPlace lazy, so the ad tasks and this activity resolve the same
     * instance only once; each use site casts it to AdPlace.
     */
    private val launchAdPlace by adPlace
    private val launchAdScene by adScene

    // 最多等待 2 秒，超时后在主线程继续
    suspend fun runLaunchDelay() {
        // Polls every 100 ms, so there are roughly 20 checks before the 2000 ms limit. If enough
        // sources appear in time, the loop simply exits and this method returns without calling
        // finishLaunch. Only the timeout path calls finishLaunch here.
        try {
            withTimeout(2000L) {
                while (!AdDispatcher.hasEnoughSources(launchAdPlace as AdPlace)) {
                    delay(100L)
                }
            }
        } catch (_: TimeoutCancellationException) {
            // The caller runs this on Dispatchers.IO, and finishLaunch touches views and starts
            // activities, so the call is moved onto the main thread.
            AppUtils.runOnMainSuspend {
                finishLaunch()
            }
        }
    }

    override fun initViews() {
        // Baseline for the elapsed "time" value that logLaunchEvent attaches to every analytics
        // event.
        launchTimeMillis = System.currentTimeMillis()
        // Once consent has been settled on an earlier launch, the region check and the UMP request
        // are skipped, and the animation runs without the extra 15 seconds.
        if (PreferenceStore.umpConsentDone) {
            startBackgroundServices()
            startProgressAnimation(false)
        } else {
            // 欧盟及英国国家代码
            val countries = listOf(
                "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE",
                "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES",
                "SE", "GB"
            )
            // 上述地区运营商的 MCC+MNC
            var inConsentRegion = listOf(
                "20201", "20202", "20203", "20204", "20205", "20206", "20207", "20209",
                "20210", "20211", "20212", "20213", "20214", "20215", "20216", "20401", "20402",
                "20403", "20404", "20405", "20406", "20407", "20408", "20409", "20410", "20411",
                "20412", "20413", "20414", "20415", "20416", "20417", "20418", "20419", "20420",
                "20421", "20422", "20423", "20424", "20425", "20426", "20427", "20428", "20429",
                "20460", "20461", "20462", "20464", "20465", "20466", "20467", "20468", "20469",
                "20600", "20601", "20602", "20605", "20606", "20607", "20609", "20610", "20615",
                "20616", "20620", "20625", "20640", "20800", "20801", "20802", "20803", "20804",
                "20805", "20806", "20807", "20809", "20810", "20811", "20813", "20814", "20815",
                "20816", "20817", "20820", "20821", "20822", "20823", "20824", "20825", "20826",
                "20827", "20828", "20829", "20831", "20888", "20889", "20891", "20892", "21401",
                "21402", "21403", "21404", "21405", "21406", "21407", "21408", "21409", "21410",
                "21411", "21412", "21413", "21414", "21415", "21416", "21417", "21418", "21419",
                "21420", "21421", "21422", "21423", "21424", "21425", "21426", "21427", "21428",
                "21429", "21430", "21431", "21432", "21433", "21434", "21435", "21436", "21451",
                "21601", "21602", "21603", "21604", "21630", "21670", "21671", "21699", "21901",
                "21902", "21910", "21912", "22201", "22202", "22204", "22205", "22206", "22207",
                "22208", "22210", "22230", "22233", "22234", "22235", "22236", "22237", "22238",
                "22239", "22243", "22248", "22250", "22277", "22288", "22298", "22299", "22601",
                "22602", "22603", "22604", "22605", "22606", "22610", "22611", "22615", "22616",
                "23001", "23002", "23003", "23004", "23005", "23006", "23007", "23008", "23009",
                "23098", "23099", "23101", "23102", "23103", "23104", "23105", "23106", "23199",
                "23201", "23202", "23203", "23204", "23205", "23206", "23207", "23208", "23209",
                "23210", "23211", "23212", "23213", "23214", "23215", "23217", "23219", "23400",
                "23401", "23402", "23403", "23404", "23405", "23406", "23407", "23408", "23409",
                "23410", "23411", "23412", "23413", "23414", "23415", "23416", "23417", "23418",
                "23419", "23420", "23421", "23422", "23423", "23424", "23425", "23426", "23427",
                "23428", "23429", "23430", "23431", "23432", "23433", "23434", "23435", "23436",
                "23437", "23438", "23439", "23450", "23451", "23452", "23453", "23454", "23455",
                "23456", "23457", "23458", "23459", "23470", "23471", "23472", "23476", "23478",
                "23486", "23500", "23501", "23502", "23503", "23577", "23591", "23592", "23594",
                "23595", "23801", "23802", "23803", "23804", "23805", "23806", "23807", "23808",
                "23809", "23810", "23811", "23812", "23813", "23814", "23815", "23816", "23817",
                "23818", "23820", "23823", "23825", "23828", "23830", "23840", "23842", "23843",
                "23866", "23873", "23877", "24001", "24002", "24003", "24004", "24005", "24006",
                "24007", "24008", "24009", "24010", "24011", "24012", "24013", "24014", "24015",
                "24016", "24017", "24018", "24019", "24020", "24021", "24022", "24023", "24024",
                "24025", "24026", "24027", "24028", "24029", "24030", "24031", "24032", "24033",
                "24034", "24035", "24036", "24037", "24038", "24039", "24040", "24041", "24042",
                "24043", "24044", "24045", "24046", "24047", "24060", "24061", "24403", "24404",
                "24405", "24406", "24407", "24408", "24409", "24410", "24411", "24412", "24413",
                "24414", "24415", "24416", "24417", "24421", "24422", "24423", "24424", "24425",
                "24426", "24427", "24428", "24429", "24430", "24431", "24432", "24433", "24434",
                "24435", "24436", "24437", "24438", "24439", "24440", "24441", "24442", "24491",
                "24492", "24601", "24602", "24603", "24604", "24605", "24606", "24607", "24608",
                "24609", "24701", "24702", "24703", "24704", "24705", "24706", "24707", "24708",
                "24709", "24801", "24802", "24803", "24804", "24805", "24806", "24807", "24808",
                "24809", "24810", "24871", "26001", "26002", "26003", "26004", "26005", "26006",
                "26007", "26008", "26009", "26010", "26011", "26012", "26013", "26014", "26015",
                "26016", "26017", "26018", "26019", "26020", "26021", "26022", "26023", "26024",
                "26025", "26026", "26027", "26028", "26029", "26030", "26031", "26032", "26033",
                "26034", "26035", "26036", "26037", "26038", "26039", "26040", "26041", "26042",
                "26043", "26044", "26045", "26046", "26047", "26048", "26049", "26098", "26201",
                "26202", "26203", "26204", "26205", "26206", "26207", "26208", "26209", "26210",
                "26211", "26212", "26213", "26214", "26215", "26216", "26217", "26218", "26219",
                "26220", "26221", "26222", "26223", "26233", "26241", "26242", "26243", "26260",
                "26272", "26273", "26274", "26275", "26276", "26277", "26278", "26279", "26292",
                "26801", "26802", "26803", "26804", "26805", "26806", "26807", "26811", "26812",
                "26813", "26821", "26880", "27001", "27002", "27007", "27010", "27077", "27078",
                "27079", "27080", "27081", "27099", "27201", "27202", "27203", "27204", "27205",
                "27207", "27208", "27209", "27211", "27213", "27215", "27216", "27217", "27801",
                "27811", "27821", "27830", "27877", "28001", "28010", "28020", "28022", "28023",
                "28401", "28403", "28405", "28407", "28409", "28411", "28413", "29310", "29320",
                "29340", "29341", "29364", "29370"
            ).contains(CarrierCountry.getNetworkOperator(this))
            // Fallback chain: first the network operator code, then the SIM country, then the
            // device locale. The comparison ignores case, so an operator code missing from the
            // list combined with a SIM country of "fr" still matches "FR".
            if (!inConsentRegion) {
                val simCountry = CarrierCountry.getSimCountry(this)
                inConsentRegion = countries.any { it.equals(simCountry, true) }
            }
            if (!inConsentRegion) {
                val country = Locale.getDefault().country
                inConsentRegion = countries.any { it.equals(country, true) }
            }
            // Outside the listed regions, consent is marked done, so the next launch takes the
            // first branch directly.
            if (!inConsentRegion) {
                PreferenceStore.markUmpConsentDone()
                startBackgroundServices()
                startProgressAnimation(false)
            } else {
                val params = ConsentRequestParameters.Builder().build()
                val consentInfo = UserMessagingPlatform.getConsentInformation(this)
                // The update request is asynchronous. Its outcome goes to ConsentUpdateListener,
                // which receives this activity and consentInfo, so that path can continue the
                // launch later.
                consentInfo.requestConsentInfoUpdate(
                    this,
                    params,
                    ConsentUpdateListener(this, consentInfo, 16),
                    CallbackDispatcher(10, this)
                )
                // Checked right after the request is issued, so this reflects consent the SDK
                // already holds from before. On a first launch it is typically false, and the
                // services wait for the listener path.
                if (consentInfo.canRequestAds()) {
                    PreferenceStore.markUmpConsentDone()
                    startBackgroundServices()
                    logLaunchEvent("ump_consent_button")
                }
                // Runs in every consent-region case, whatever canRequestAds returned, and adds 15
                // seconds to the duration to leave room for the consent form.
                startProgressAnimation(true)
            }
        }

        binding.topView.setOnClickListener(SwitchClickListener(0, this))

        // The date is stored with the pattern "d MMM yyyy" in Locale.US: day number, English short
        // month name, four-digit year. The fixed locale keeps format and parse consistent whatever
        // the device language.
        if (PreferenceStore.coldStartDate.isEmpty()) {
            val calendar = Calendar.getInstance()
            PreferenceStore.coldStartDate =
                SimpleDateFormat("d MMM yyyy", Locale.US).format(calendar.time)
        } else {
            // parse yields midnight of the stored day as milliseconds. When
            // AdConfigChecker.isToday rejects it, the day has rolled over and every counter below
            // is reset.
            if (!AdConfigChecker.isToday(
                    SimpleDateFormat("d MMM yyyy", Locale.US)
                        .parse(PreferenceStore.coldStartDate).time
                )
            ) {
                // 新的一天：清零每日计数
                val calendar = Calendar.getInstance()
                // The new date is written before the counters are cleared, so the reset happens
                // once per day rather than on every launch that day.
                PreferenceStore.coldStartDate =
                    SimpleDateFormat("d MMM yyyy", Locale.US).format(calendar.time)
                PreferenceStore.searchTimes = 0
                PreferenceStore.searchFitTimes = 0
                PreferenceStore.switchSongTimes = 0
                PreferenceStore.downloadTimes = 0
                PreferenceStore.closePopTimes = 0
                PreferenceStore.switchSongFitTimes = 0
                PreferenceStore.downloadFitTimes = 0
                PreferenceStore.closePopFitTimes = 0
                PreferenceStore.playTimes = 0
                PreferenceStore.playFitTimes = 0
                PreferenceStore.shareTimes = 0
                // Gson serialises an empty LinkedHashMap as "{}", so the per-key full-screen ad
                // counts start empty for the new day.
                val map = LinkedHashMap<String, Int>()
                PreferenceStore.fullAdShowTimes =
                    JsonParser.getGson().toJson(map)
            }
        }

        // These receiver counters are zeroed on every launch, cold or hot, not just on a new day.
        ScreenEventReceiver.screenOnCount = 0
        ScreenEventReceiver.homeKeyCount = 0
        ScreenEventReceiver.userPresentCount = 0
        ScreenEventReceiver.recentKeyCount = 0
        ScreenEventReceiver.netSwitchCount = 0
        Log.i("logEvent notification", "receiver reset")

        // The permission exists only from API 33, hence the SDK check. The request is skipped when
        // it is already granted or when the user has opted out through
        // notificationsRequestSkipped. It uses request code 0.
        if (!PreferenceStore.notificationsRequestSkipped &&
            !PermissionUtils.isGranted(this, "android.permission.POST_NOTIFICATIONS") &&
            Build.VERSION.SDK_INT >= 33
        ) {
            AppUtils.launchOnLifecycle(this) {
                requestPermissions(arrayOf("android.permission.POST_NOTIFICATIONS"), 0)
            }
        }
    }

    fun startBackgroundServices() {
        if (servicesStarted.getAndSet(true)) {
            return
        }
        // Ad loading and the 2-second wait run as two separate IO coroutines, so the wait starts
        // without waiting for loadOpen to return.
        AppUtils.launchOnLifecycle(this, Dispatchers.IO) {
            AdDispatcher.loadOpen(launchAdPlace as AdPlace, launchAdScene as AdScene)
        }
        AppUtils.launchOnLifecycle(this, Dispatchers.IO) {
            runLaunchDelay()
        }
    }

    fun startProgressAnimation(includeNetSession: Boolean) {
        if (animationStarted.getAndSet(true)) return

        // Duration example: with begin_time 3 it is 3 × 1000 = 3000 ms normally, or (3 + 15) ×
        // 1000 = 18000 ms when the consent form may show.
        val extra = if (includeNetSession) 15 else 0
        val durationMs = (PreferenceStore.config2.begin_time + extra) * 1000L

        // Values run from 0 to 1000, the same scale finishLaunch uses when it forces the bar to
        // 1000 for "100%".
        val animator = ValueAnimator.ofInt(0, 1000)
        animator.duration = durationMs
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener(LoadingAnimationUpdater(0, this))
        // The animator is stored in progressAnimator straight away, although its start is deferred
        // to a lifecycle coroutine. finishLaunch or onDestroy can therefore cancel it even before
        // it has started.
        AppUtils.launchOnLifecycle(this) {
            animator.start()
        }
        progressAnimator = animator
    }

    fun finishLaunch() {
        // Every call logs start_times plus a cold or hot count. first_start is logged once per
        // install, guarded by the persisted firstStartLogged flag.
        logLaunchEvent("start_times")
        logLaunchEvent(if (AppContextHolder.isColdStart) "cold_start_count" else "hot_start_count")
        if (!PreferenceStore.firstStartLogged) {
            logLaunchEvent("first_start")
            PreferenceStore.firstStartLogged = true
        }

        // Listeners are removed before cancel, so LoadingAnimationUpdater cannot overwrite the
        // forced full progress below.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        binding.progressBar.progress = 1000
        binding.tvProgress.text = getString(2131951873) + "100%"

        // 等待 UMP 弹窗结果
        if (consentState == ConsentRequestState.Requesting) {
            return
        }
        // Destination priority: local mode first, then the guide if it has not been shown yet,
        // otherwise home.
        if (!(isHotLaunch as Boolean)) {
            if (AppContextHolder.isLocalMode()) {
                startActivity(Intent(this, LocalActivity::class.java))
            } else if (!PreferenceStore.guideShown) {
                startActivity(Intent(this, GuideActivity::class.java))
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
        }
        // The launch ad is shown after the next activity has been started and before this one
        // finishes.
        AdDispatcher.showAd(this, launchAdPlace as AdPlace, launchAdScene as AdScene)
        finish()
    }

    /**
     * Sends a Firebase event tagged with the device name and the milliseconds since launch. For
     * example, an event 1500 ms after initViews carries time "1500". Any exception is passed to
     * ErrorLogger, so analytics failures never interrupt the launch flow.
     */
    private fun logLaunchEvent(eventName: String) {
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()))
            bundle.putString("time", (System.currentTimeMillis() - launchTimeMillis).toString())
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
            Log.i("logEvent", eventName + "   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            ErrorLogger.logError(e, StringBuilder("error: "), "logEvent")
        }
    }

    override fun onDestroy() {
        // Stops the animator here too, so its updater does not keep running against a destroyed
        // activity.
        progressAnimator?.removeAllUpdateListeners()
        progressAnimator?.cancel()
        super.onDestroy()
        // Set after super.onDestroy. Any later launch in the same process then reports
        // hot_start_count from finishLaunch.
        AppContextHolder.isColdStart = false
    }

    // 启动页屏蔽返回键
    override fun onBackPressed() {
    }
}
