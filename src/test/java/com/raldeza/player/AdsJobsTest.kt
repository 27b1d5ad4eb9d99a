/*
 * Runs the app under Robolectric to check entry-ad requests, the sync job's config fetch, and how
 * referrer, attribution and tap answers set the attribution flags. A server started before the
 * application answers its requests, and results are read from PreferenceStore, AppContextHolder
 * and ShadowLog. Tests that change those fields restore them in finally, so a failed assertion
 * leaves nothing changed.
 */
package com.raldeza.player

import android.app.job.JobParameters
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.charts.PreferenceStore
import app.dispatch2.AttributionListener
import app.factory.ListActionHandler
import app.init.AppContextHolder
import app.measurement.EventBatchLoader
import com.adjust.sdk.AdjustAttribution
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.raldeza.player.data.model.config2
import com.raldeza.player.function.service.MyJobService
import com.raldeza.player.ui.act.ChartSongActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.LocalActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.CatalogueServer

/**
 * In paused mode, main-thread work that the app posts runs only when a test idles the looper or
 * calls waitFor.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AdsJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun start() = AppStarter.follow(Intent(app, LaunchActivity::class.java))

    /**
     * Polls the condition for up to 10 seconds of wall time and fails with the description after
     * that; each round runs 100 ms of main-looper work and sleeps 20 ms so other threads can
     * progress.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Counts the lines logged under tag whose message contains text, so a test can assert that an
     * event happened an exact number of times.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).count { text in it.msg }

    @Test
    fun theEntryAdIsAskedForAtItsConfiguredCountAndItsNoFillReported() {
        start()
        // Zeroing both counters and clearing the log makes the counts below start here, whatever
        // the app's start already did.
        PreferenceStore.clickIntoTimes = 0
        PreferenceStore.clickIntoFitTimes = 0
        ShadowLog.clear()
        // The chart screen, as Discovery's chart header opens it; its first show is at ft_ds = 2.
        Robolectric.buildActivity(ChartSongActivity::class.java, Intent(app, ChartSongActivity::class.java)).setup()
        ShadowLooper.idleMainLooper()
        assertEquals(0, logged("FirebaseAnalytics", "kk_iq=yqcp"))
        Robolectric.buildActivity(ChartSongActivity::class.java, Intent(app, ChartSongActivity::class.java)).setup()
        ShadowLooper.idleMainLooper()
        assertEquals(1, logged("FirebaseAnalytics", "kk_iq=yqcp"))
        // Exactly one failed load is logged for the same place as the single request.
        assertEquals(1, logged("chenhaoran", "ad load failed --- adPlace=yqcp"))
    }

    @Test
    fun theServersConfigAnswerReplacesTheBuiltInThreshold() {
        // The app's start already took the server's answer (8; the built-in config says 15).
        waitFor("the start's config answer") { PreferenceStore.config.begin_time == 8 }
        // Putting the built-in config back first means the wait below can pass only after the job
        // fetches the server's value again.
        PreferenceStore.setConfig(config2)
        assertEquals(15, PreferenceStore.config.begin_time)
        // The sync job refreshes the config from the server before it syncs.
        val ctor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        val args = ctor.parameterTypes.map { if (it == Boolean::class.javaPrimitiveType) false else if (it == Int::class.javaPrimitiveType) 0 else null }
        Robolectric.setupService(MyJobService::class.java).onStartJob(ctor.newInstance(*args.toTypedArray()) as JobParameters)
        waitFor("the config answer") { PreferenceStore.config.begin_time == 8 }
    }

    /** The Play Store's install referrer service as it answers the app: connected, with the referrer it recorded. */
    private fun referrerService(referrer: String) = object : InstallReferrerClient() {
        override fun isReady() = true
        // Calls the listener at once with response code 0, the library's OK code, so the referrer
        // is read before referred returns.
        override fun startConnection(listener: InstallReferrerStateListener) = listener.onInstallReferrerSetupFinished(0)
        override fun endConnection() {}
        override fun getInstallReferrer() = ReferrerDetails(Bundle().apply { putString("install_referrer", referrer) })
    }

    private fun referred(referrer: String) = referrerService(referrer).let { it.startConnection(EventBatchLoader(0L, it, ListActionHandler(28))) }

    @Test
    fun theReferrerAndAdjustSetTheAttributionAndAnOrganicInstallStartsInLocalMode() {
        // Starting from false lets the assertion below show that the paid referrer turned the flag
        // on.
        PreferenceStore.attributeBuy = false
        try {
            referred("utm_source=google-play&utm_medium=cpc&gclid=Cj0KCQ")
            assertTrue(PreferenceStore.gaAttribution2)
            assertTrue(PreferenceStore.attributeBuy)
            // An organic install: the referrer's source is "not set" and Adjust names an organic network.
            referred("utm_source=(not%20set)&utm_medium=(not%20set)")
            // An attribution callback naming an Organic network must clear attributeBuy and mark
            // the install organic.
            AttributionListener(0L).onAttributionChanged(AdjustAttribution().apply { network = "Organic" })
            assertFalse(PreferenceStore.attributeBuy)
            assertTrue(AppContextHolder.isOrganic)
            assertEquals(LocalActivity::class.java, start().javaClass)
        } finally {
            PreferenceStore.attributeBuy = true
            PreferenceStore.gaAttribution2 = false
            AppContextHolder.isOrganic = false
        }
    }

    @Test
    fun fiveQuickTapsOnTheLaunchScreenTopSetTheAttributionFlagAndFourDoNot() {
        // An organic install (attribution says so; its services are stand-ins here).
        PreferenceStore.attributeBuy = false
        AppContextHolder.isOrganic = true
        try {
            val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup().get()
            val top = launch.findViewById<View>(R.id.topView)
            // Four taps stay below the needed count, so the flag is still off.
            repeat(4) { top.performClick() }
            assertFalse(PreferenceStore.attributeBuy)
            // Advancing the clock 1.5 seconds separates the two bursts, so the five taps are
            // counted apart from the first four.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
            repeat(5) { top.performClick() }
            assertTrue(PreferenceStore.attributeBuy)
        } finally {
            PreferenceStore.attributeBuy = true
            AppContextHolder.isOrganic = false
        }
    }
}
