/*
 * Drives the app's background paths under Robolectric. These are FcmService's token and message
 * handling, push clicks routed into Home or the charts screen, and the notification permission
 * requests. They also cover the sync that a scheduled job, a periodic worker and an alarm each
 * start and count, plus the screen-on receiver, the tip, the notification screen and the sticky
 * service. PreferenceStore, PlaylistRepository and SessionReporter are used as singletons, so each
 * test sets the fields it relies on before the trigger and compares report counts with a reading
 * taken just before it.
 */
package com.raldeza.player

import android.Manifest
import android.app.AlarmManager
import android.app.Service
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.charts.PreferenceStore
import app.init.AppContextHolder
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import app.offline.LibraryFragment
import app.reporting.SessionReporter
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.raldeza.player.function.service.FcmService
import com.raldeza.player.function.service.MyAlarmReceiver
import com.raldeza.player.function.service.PermanentService
import com.raldeza.player.ui.act.ChartSongActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.NotificationActivity
import com.raldeza.player.ui.act.TipActivity
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import repository.PlaylistRepository
import standin.CatalogueServer

/**
 * In paused mode, posted main-thread work and delayed messages run only when a test idles the
 * looper, so each trigger is followed by an idle or a waitFor.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BackgroundJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * optInt gives 0 for a key the report JSON does not have yet, so a reading taken before any
     * trigger is 0 rather than an error.
     */
    private fun count(key: String) = SessionReporter.instance.reportJson.optInt(key)

    /**
     * fromGuide is put first and the caller's extras are added after it. The result is cast, so a
     * start that does not end on a FragmentActivity fails with ClassCastException.
     */
    private fun startHome(extras: Intent.() -> Unit = {}) = AppStarter.follow(
        Intent(app, HomeActivity::class.java).putExtra("fromGuide", true).apply(extras)
    ) as FragmentActivity

    private fun waitFor(what: String, condition: () -> Boolean) {
        // The 10 s deadline is wall-clock time; the paused looper's own clock moves only through
        // the idle call below.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each round advances the looper by 100 ms of its clock and then sleeps 20 ms for
            // real, so both posted callbacks and work on other threads can finish. A condition
            // already met on entry idles nothing.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    // As if the last sync try were an hour back and the registration undone.
    private fun syncDue() {
        // The sync tests below expect a trigger after this reset to turn fcmSubStatus back to
        // true.
        PreferenceStore.fcmSubStatus = false
        PlaylistRepository.initialize_setning = 0
        PlaylistRepository.initialize_ignoreStatus = 0L
    }

    /**
     * An alarm counts when its PendingIntent's saved intent names the class. Alarms without a
     * PendingIntent, or whose intent has no component, give null and are left out.
     */
    private fun alarmsFor(type: Class<*>) = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { alarm -> alarm.operation?.let { shadowOf(it).savedIntent.component?.className } == type.name }

    private fun jobParameters(): JobParameters {
        // JobParameters has no public constructor, so the one with the most parameters is opened
        // by reflection. Each argument is false, 0 or 0L by primitive type, and null otherwise.
        val ctor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }.apply { isAccessible = true }
        val args = ctor.parameterTypes.map {
            when (it) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                else -> null
            }
        }
        return ctor.newInstance(*args.toTypedArray()) as JobParameters
    }

    @Test
    fun aNewTokenRestartsTheSyncAndIsStored() {
        // The stored token and initialize_setning start different from what the assertions expect,
        // so they can only match if onNewToken rewrote them; fcmSubStatus must still be true
        // afterwards.
        PreferenceStore.fcmToken = "old"
        PreferenceStore.fcmSubStatus = true
        PlaylistRepository.initialize_setning = 5
        val token = FirebaseMessaging.getInstance().a()
        // buildService(...).get() gives the instance without running onCreate, so onNewToken runs
        // on a service that was never created.
        val service = Robolectric.buildService(FcmService::class.java).get()
        service.onNewToken(token)
        ShadowLooper.idleMainLooper()
        assertEquals(token, PreferenceStore.fcmToken)
        assertTrue(PreferenceStore.fcmSubStatus)
        assertEquals(1, PlaylistRepository.initialize_setning)
    }

    @Test
    fun aPushMessageIsCountedAndRunsTheSync() {
        PreferenceStore.fcmToken = FirebaseMessaging.getInstance().a()
        // setupService does run onCreate. syncDue comes after it, so whatever the start did to the
        // sync fields is reset before the message arrives.
        val service = Robolectric.setupService(FcmService::class.java)
        syncDue()
        val before = count("fcmmm")
        // An empty RemoteMessage is enough. fcmmm must rise by exactly one, and the sync is polled
        // for through fcmSubStatus.
        service.onMessageReceived(RemoteMessage())
        waitFor("the sync") { PreferenceStore.fcmSubStatus }
        assertEquals(before + 1, count("fcmmm"))
    }

    @Test
    fun anUnchangedTokenOrAPushWithinTheHourTriesNoSync() {
        val token = FirebaseMessaging.getInstance().a()
        // The token matches the value of a(), initialize_setning is 1 and initialize_ignoreStatus
        // is set to now. With this state, neither onNewToken nor the message may move fcmSubStatus
        // or initialize_setning.
        PreferenceStore.fcmToken = token
        val service = Robolectric.setupService(FcmService::class.java)
        PreferenceStore.fcmSubStatus = false
        PlaylistRepository.initialize_setning = 1
        PlaylistRepository.initialize_ignoreStatus = System.currentTimeMillis()
        service.onNewToken(token)
        service.onMessageReceived(RemoteMessage())
        // 500 ms of real time pass before the idle, so a sync started on another thread would have
        // had time to show in the assertions.
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertFalse(PreferenceStore.fcmSubStatus)
        assertEquals(1, PlaylistRepository.initialize_setning)
    }

    @Test
    fun aPushClickOnTheNotificationBarOpensItsTab() {
        // notificationBar 2 must leave a LibraryFragment among the visible fragments; the list of
        // visible fragments serves as the failure message.
        val home = startHome { putExtra("notificationBar", 2) }
        val shown = home.supportFragmentManager.fragments.filter { it.isVisible }
        assertTrue(shown.toString(), shown.any { it is LibraryFragment })
    }

    @Test
    fun aPushClickWithAListPlaysItFromItsIndex() {
        // With two songs and index 1, the player's current item must become the second song,
        // sHarbour02, within waitFor's 10 s.
        val songs = listOf(SongEntity(mediaId = "sHarbour01", title = "Harbour Lights"), SongEntity(mediaId = "sHarbour02", title = "Seagull Morning"))
        startHome { putExtra("notification", 10).putExtra("data", SongList(songs)).putExtra("index", 1) }
        val player = AppContextHolder.playerController().player
        waitFor("the pushed song") { player.currentMediaItem?.mediaId == "sHarbour02" }
    }

    @Test
    fun aPushClickOnTheChartsLogsItsIdAndShowsNoAd() {
        // clickIntoTimes is read before the screen opens and must be unchanged after it. ShadowLog
        // is cleared so that only this screen's analytics lines are counted.
        val entries = PreferenceStore.clickIntoTimes
        ShadowLog.clear()
        Robolectric.buildActivity(ChartSongActivity::class.java, Intent(app, ChartSongActivity::class.java).putExtra("push_id", 12)).setup()
        ShadowLooper.idleMainLooper()
        // push_id 12 must appear in exactly one push12_click event.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { "event push12_click" in it.msg })
        assertEquals(entries, PreferenceStore.clickIntoTimes)
    }

    @Test
    fun theLaunchScreenAsksForNotifications() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup().get()
        ShadowLooper.idleMainLooper()
        // One idle of the looper must be enough for a POST_NOTIFICATIONS request to be recorded.
        assertTrue(shadowOf(launch).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }

    @Test
    fun homeAsksForNotificationsAndLogsTheAnswerOnceTheUserGivesIt() {
        ShadowLog.clear()
        val home = startHome()
        fun pushEvents() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { "event push_open_" in it }
        // The request is polled because it comes after Home has started, and until it is answered
        // no push_open_ event may have been logged.
        waitFor("the notification prompt") { shadowOf(home).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.POST_NOTIFICATIONS) == true }
        assertEquals(emptyList<String>(), pushEvents())
        val asked = shadowOf(home).lastRequestedPermission
        // The permission is granted in the shadow application before the result is delivered, so a
        // later check agrees with the PERMISSION_GRANTED result passed here.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()
        assertEquals(1, pushEvents().count { "event push_open_success" in it })
    }

    @Test
    fun theJobScheduledFromHomeSyncsAndCountsItsTrigger() {
        startHome()
        // Job id 1001 must be pending after Home starts. Its service class is taken from the job
        // by name and started directly.
        val job = shadowOf(app.getSystemService(JobScheduler::class.java)).getPendingJob(1001)
        assertNotNull(job)
        syncDue()
        val before = count("jj_oo")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(job!!.service.className) as Class<JobService>
        // Idling after onStartJob lets posted work finish before jj_oo is read again.
        Robolectric.setupService(type).onStartJob(jobParameters())
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, count("jj_oo"))
        assertTrue(PreferenceStore.fcmSubStatus)
    }

    @Test
    fun theWorkerEnqueuedFromHomeSyncsAndCountsItsTrigger() {
        startHome()
        syncDue()
        val before = count("ww_t")
        // The periodic work Home enqueued; it is made and run as WorkManager does, from its class.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync").get().single()
        // WorkerParameters is built the same reflective way, from the work's id and tags, empty
        // input data, fresh RuntimeExtras, 0 for ints and null for the rest.
        val ctor = WorkerParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        val args = ctor.parameterTypes.map {
            when (it) {
                UUID::class.java -> work.id
                Data::class.java -> Data.EMPTY
                Collection::class.java -> work.tags
                WorkerParameters.RuntimeExtras::class.java -> WorkerParameters.RuntimeExtras()
                Int::class.javaPrimitiveType -> 0
                else -> null
            }
        }
        val params = ctor.newInstance(*args.toTypedArray()) as WorkerParameters
        // WorkManager tags a request with its worker's class name. The only tag containing a dot
        // is taken as that name, and the default factory builds the worker from it.
        val worker = WorkerFactory.getDefaultWorkerFactory()
            .createWorkerWithDefaultFallback(app, work.tags.single { it.contains('.') }, params) as Worker
        // doWork runs on the test thread and must answer success before ww_t and fcmSubStatus are
        // checked.
        assertEquals(ListenableWorker.Result.success(), worker.doWork())
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, count("ww_t"))
        assertTrue(PreferenceStore.fcmSubStatus)
    }

    @Test
    fun theAlarmSetFromHomeSyncsCountsItsTriggerAndIsSetAgain() {
        startHome()
        val alarm = alarmsFor(MyAlarmReceiver::class.java).single()
        syncDue()
        val before = count("aaa_ll")
        val intent = shadowOf(alarm.operation).savedIntent
        // The alarm is cancelled before its receiver runs, so the single alarm counted at the end
        // can only be one the receiver set again.
        app.getSystemService(AlarmManager::class.java).cancel(alarm.operation)
        (Class.forName(intent.component!!.className).newInstance() as BroadcastReceiver).onReceive(app, intent)
        ShadowLooper.idleMainLooper()
        assertEquals(before + 1, count("aaa_ll"))
        assertTrue(PreferenceStore.fcmSubStatus)
        assertEquals(1, alarmsFor(MyAlarmReceiver::class.java).size)
    }

    @Test
    fun theScreenReceiverLogsWhenScreenOnsReachTheConfiguredLimit() {
        // The launch screen zeroes the counts; the server's config answer is waited for, as it sets the limit.
        Robolectric.buildActivity(LaunchActivity::class.java, Intent(app, LaunchActivity::class.java)).setup()
        // begin_time reading 8 is the sign used here that the config answer has been applied; only
        // then is scn_lt_u read.
        waitFor("the config answer") { PreferenceStore.config.begin_time == 8 }
        // If the config has no scn_lt_u, the limit is taken as 20.
        val limit = PreferenceStore.config.scn_lt_u ?: 20
        ShadowLog.clear()
        // Example with limit 20: 19 screen-on broadcasts log no light_up_screen event, and the
        // 20th logs exactly one.
        repeat(limit - 1) { app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON)) }
        ShadowLooper.idleMainLooper()
        assertEquals(0, ShadowLog.getLogsForTag("FirebaseAnalytics").count { "light_up_screen" in it.msg })
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { "light_up_screen" in it.msg })
    }

    @Test
    fun theTipClosesByItselfAfterFiveSeconds() {
        val tip = Robolectric.buildActivity(TipActivity::class.java, Intent(app, TipActivity::class.java)).setup().get()
        // These are paused-looper seconds: the tip must still be open at 4 s and must be finishing
        // at 5 s.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertFalse(tip.isFinishing)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(tip.isFinishing)
    }

    @Test
    fun skippingTheNotificationScreenOpensHome() {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java, Intent(app, NotificationActivity::class.java)).setup().get()
        // The click must start HomeActivity with fromGuide true; nextStartedActivity is the intent
        // the shadow recorded.
        screen.findViewById<View>(R.id.ivSkip).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromGuide", false))
    }

    @Test
    fun thePermanentServicePostsItsNotificationAndStaysSticky() {
        // create() runs only onCreate, and the foreground notification must already be posted by
        // then.
        val controller = Robolectric.buildService(PermanentService::class.java).create()
        val service = controller.get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertEquals(Service.START_STICKY, service.onStartCommand(Intent(app, PermanentService::class.java), 0, 1))
        controller.destroy()
        // Destroying the service must leave exactly one alarm whose intent targets
        // PermanentService.
        assertEquals(1, alarmsFor(PermanentService::class.java).size)
    }
}
