/*
 * Starts the application's process-wide services when the process is created. Ad setup, delayed
 * init and open-count logging run through AppUtils launchers, while attribution and
 * install-referrer results go to listeners. Lifecycle observers and a broadcast receiver are also
 * registered. The one SessionReporter is then restored from stored values, with its JSON and
 * session count rebuilt. When AdHelper reports a test ad app id, a tracking filter task is
 * launched.
 */
package com.raldeza.player

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.core.content.ContextCompat

import androidx.lifecycle.ProcessLifecycleOwner

import scope.AppScope

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.android.installreferrer.api.InstallReferrerClient
import com.facebook.appevents.g_2

import scheduler.TaskDispatcher

import observer.ProcessLifecycleInit

import startup.StartupTask

import bootstrap.Bootstrap

import dispatch.AppDispatchers

import app.factory.ListActionHandler
import app.factory.ScreenEventReceiver
import app.dispatch2.AttributionListener
import app.measurement.EventBatchLoader
import app.init.ActivityLifecycleTracker
import app.init.AdsInit
import app.init.AppContextHolder
import app.init.DelayedInit
import app.init.OpenCountLogger
import app.ads.TrackingFilterTask
import app.ads2.AdHelper
import lists.ListUtils
import app.utils.AppUtils
import app.reporting.SessionReporter

import org.json.JSONException
import org.json.JSONObject

class App : Application() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.application = this
        val dispatcher: TaskDispatcher = AppDispatchers.defaultDispatcher
        AppUtils.launchWithDispatcher(AppScope.scope) { AdsInit.init(this@App) }

        // Adjust 归因
        val appStartTime = System.currentTimeMillis()
        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION)
        // The listener is given the time captured just before the SDK is initialised.
        config.setOnAttributionChangedListener(AttributionListener(appStartTime))
        Adjust.initSdk(config)

        // InstallReferrer
        val irStartTime = System.currentTimeMillis()
        val sendCallback = ListActionHandler(28)

        try {
            val refClient = InstallReferrerClient.newBuilder(this).build()
            // EventBatchLoader handles the connection result and gets the start time, the client
            // and the same callback that the catch block below uses.
            refClient.startConnection(EventBatchLoader(irStartTime, refClient, sendCallback))
        } catch (e: Exception) {
            // If building or connecting throws, the flag is set and the callback gets the elapsed
            // milliseconds and the exception message, or an empty string when the message is null.
            AppContextHolder.installReferrerFailed = true
            val duration = System.currentTimeMillis() - irStartTime
            sendCallback.invoke(duration, e.message ?: "")
        }

        Bootstrap.initialize()
        val startupTask = StartupTask()
        // Bootstrap.initialize() has already run by the time the observer is attached with the
        // StartupTask and this application.
        ProcessLifecycleOwner.get().lifecycle.addObserver(ProcessLifecycleInit(startupTask, this))


        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        // The screen, unlock, system-dialog and network events that ScreenEventReceiver counts.
        ContextCompat.registerReceiver(this, ScreenEventReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_USER_PRESENT)
            addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }, ContextCompat.RECEIVER_EXPORTED)
        // DelayedInit.init runs on the IO dispatcher, so it may still be running while the session
        // state below is restored.
        AppUtils.launchWithDispatcher(AppDispatchers.ioDispatcher) { with(DelayedInit) { init() } }


        // 会话统计
        // The one reporter of the process, made here under its lock; its methods lock on it.
        (SessionReporter.instance ?: synchronized(SessionReporter.lock) {
            SessionReporter.instance ?: SessionReporter().also { SessionReporter.instance = it }
        }).apply {
            app = this@App
            g_2.o(this@App)
            // A stored time of 0 means none was saved, so the current time is used instead and
            // passed to g_2.s.
            sessionStartTime = g_2.e?.getLong("key_report_process_lasttime", 0L) ?: 0L
            if (sessionStartTime == 0L) {
                sessionStartTime = System.currentTimeMillis()
                g_2.s(this@App, sessionStartTime)
            }
            dayStartTime = System.currentTimeMillis()

            // 恢复 Session JSON
            g_2.o(this@App)
            val cacheStr = g_2.e?.getString("key_report_process_cache", "") ?: ""
            // An empty cache gives a fresh object seeded with four keys at DEFAULT_VALUE. A cache
            // that fails to parse leaves reportJson null, so every later reportJson?. call is
            // skipped.
            reportJson = try {
                if (TextUtils.isEmpty(cacheStr)) JSONObject() else JSONObject(cacheStr)
            } catch (_: JSONException) { null }
            if (TextUtils.isEmpty(cacheStr)) {
                reportJson?.put("fcmmm", DEFAULT_VALUE)
                reportJson?.put("ww_t", DEFAULT_VALUE)
                reportJson?.put("jj_oo", DEFAULT_VALUE)
                reportJson?.put("aaa_ll", DEFAULT_VALUE)
            }

            // 恢复 currentCount
            val isNextDay = !SessionReporter.isSameDay(sessionStartTime)
            // On the same day the stored count is raised by one and passed to g_2.r, so 5 becomes
            // 6. On a later day the stored count is used as read and nothing is written back.
            sessionCount = if (isNextDay) {
                // This branch sets g_2.e to the fa_config preferences only if it is null, while
                // the same-day branch calls g_2.o instead.
                if (g_2.e == null) { g_2.e = getSharedPreferences("fa_config", 0) }
                g_2.e?.getInt("key_report_process_currentcount", 0) ?: 0
            } else {
                g_2.o(this@App)
                (g_2.e?.getInt("key_report_process_currentcount", 0) ?: 0) + 1
            }
            if (!isNextDay) g_2.r(this@App, sessionCount)

            // Only counts up to 20 on the same day are appended to sec, so "1,2" with count 3
            // becomes "1,2,3". The hk_me, frt and hk_type strings are also restored from the JSON
            // when present.
            if (sessionCount <= 20 && !isNextDay) {
                reportJson?.let { json ->
                    if (json.has("sec")) {
                        json.put("sec", json.getString("sec") + "," + sessionCount)
                    } else {
                        json.put("sec", sessionCount.toString())
                    }
                    if (json.has("hk_me")) hkDurations = json.getString("hk_me")
                    if (json.has("frt")) frtHistory = json.getString("frt")
                    if (json.has("hk_type")) hkPrefix = json.getString("hk_type")
                }
                updateFrt("none")
            }

            // extraTime takes tt_tm only on the same day. On a new day it keeps whatever value it
            // already had.
            if (!isNextDay) extraTime = reportJson?.optLong("tt_tm", 0)
            recordTrigger("none")
            lastReportTime = 0L
        }

        AppUtils.launchWithDispatcher(AppDispatchers.ioDispatcher) { OpenCountLogger.log() }

        // The filter task gets the referrer substrings and channel names listed here, with null as
        // its third argument.
        if (AdHelper.isTestAdAppId()) {
            val filterList = ListUtils.asList(arrayOf(
                "gclid", "gbraid", "utm_source=apps.facebook.com",
                "utm_campaign", "adjust", "not%20set", "utm_medium=organic",
            ))
            val channelList = ListUtils.asList(arrayOf(
                "Organic", "Google Organic Search", "Untrusted Devices",
                "Google Ads", "other",
            ))
            AppUtils.launchDefault(TrackingFilterTask(filterList, channelList, null))
        }
    }
}
