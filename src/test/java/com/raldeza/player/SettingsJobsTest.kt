/*
 * Drives the Settings screens from LaunchActivity under Robolectric with a paused main looper:
 * where each row leads, clearing the song store and Coil's image caches, the sleep timer, the
 * equalizer panel, and feedback sent to CatalogueServer. PreferenceStore.attributeBuy picks which
 * screen start() reaches, true for HomeActivity and false for LocalActivity with its
 * SettingFragment, and setUp and tearDown put it back to true around each test. The player and the
 * key-value store outlive a test, so the audio-focus test stops and empties the player itself.
 * Started activities are read from the activity's shadow or, failing that, the application's, and
 * most steps call idle() to run the looper work a tap queues.
 */
package com.raldeza.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.offline.LibraryFragment
import app.offline.SettingFragment
import app.player.songs.SongMapper
import app.popup.SleepTimerPopup
import coil.Coil
import coil.memory.MemoryCache
import com.raldeza.player.ui.act.DownloadQualityActivity
import com.raldeza.player.ui.act.FeedbackActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.LocalActivity
import com.raldeza.player.ui.act.PlayQualityActivity
import com.raldeza.player.ui.act.SettingActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.CatalogueServer

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SettingsJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // true makes start() reach HomeActivity; the two local-mode tests set it to false before
        // they start.
        PreferenceStore.attributeBuy = true
    }

    // The app's key-value store outlives a test; local mode is put back as the other tests expect it.
    @After
    fun tearDown() {
        PreferenceStore.attributeBuy = true
    }

    /**
     * Runs everything queued on the paused main looper and moves its clock 5 s, so delayed posts
     * within that span run as well.
     */
    private fun idle() = ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

    /**
     * Up to 100 rounds of a 50 ms sleep and a 5 s idle: about 5 s of real time and 500 s of the
     * looper's clock before it throws.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(50)
            idle()
        }
        throw AssertionError(what)
    }

    private fun start(): FragmentActivity = AppStarter.follow(Intent(app, LaunchActivity::class.java)) as FragmentActivity

    /**
     * An activity may be started from the activity or from the application context, so both
     * shadows are tried, the activity's first.
     */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity

    private fun tap(activity: Activity, id: Int): Intent? {
        activity.findViewById<View>(id).performClick()
        idle()
        return shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    }

    /** Start, guide, start again: Home; its Library tab's settings icon opens SettingActivity. */
    private fun startSettings(): Activity {
        var home = start()
        // The first start may land on another screen, such as the guide, so a second start is made
        // to reach Home.
        if (home !is HomeActivity) home = start()
        assertEquals(HomeActivity::class.java, home.javaClass)
        home.findViewById<View>(R.id.tv_library).performClick()
        idle()
        // single() fails the test if the Library tab has no LibraryFragment or more than one.
        val library = home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().single()
        library.requireView().findViewById<View>(R.id.iv_setting).performClick()
        idle()
        return AppStarter.follow(next(home)).also { assertEquals(SettingActivity::class.java, it.javaClass) }
    }

    /**
     * Depth-first search returning the first view of that type, or null when the tree has none.
     */
    private fun find(type: Class<*>, view: View): View? = when {
        type.isInstance(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(type, view.getChildAt(it)) }
        else -> null
    }

    /** A song in the player's store and an image in each of Coil's caches. */
    private fun fillCaches() {
        val song = DataSpec.Builder().setUri("http://127.0.0.1/song").setKey("song-1").build()
        // The bytes come from ByteArrayDataSource, so the URI is never fetched, and 4096 zero
        // bytes are written under the key "song-1".
        CacheWriter(CacheDataSource(SongMapper.getStore(), ByteArrayDataSource(ByteArray(4096))), song, null, null).cache()
        val images = Coil.imageLoader(app)
        // A 32 x 32 bitmap puts an entry in Coil's memory cache.
        images.memoryCache!![MemoryCache.Key("cover")] = MemoryCache.Value(Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888))
        val editor = images.diskCache!!.openEditor("cover")!!
        images.diskCache!!.fileSystem.write(editor.data) { write(ByteArray(2048)) }
        // The disk entry counts toward the cache's size only once the editor is committed.
        editor.commit()
        assertTrue(SongMapper.getStore().keys.isNotEmpty())
    }

    private fun assertCachesEmpty() {
        // Clearing must remove every key from the song store and leave both of Coil's caches at
        // size 0.
        assertEquals(emptySet<String>(), SongMapper.getStore().keys)
        assertEquals(0, Coil.imageLoader(app).memoryCache!!.size)
        assertEquals(0L, Coil.imageLoader(app).diskCache!!.size)
    }

    @Test
    fun settingRowsOpenTheirScreensAndLinks() {
        val settings = startSettings()
        assertEquals("Version 1.1.7", settings.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals(FeedbackActivity::class.java.name, tap(settings, R.id.feedback)!!.component!!.className)
        assertEquals(DownloadQualityActivity::class.java.name, tap(settings, R.id.download)!!.component!!.className)
        assertEquals(PlayQualityActivity::class.java.name, tap(settings, R.id.play)!!.component!!.className)
        // The share row sends a chooser, and the send intent is the one inside it.
        val share = tap(settings, R.id.share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.raldeza.player", share.getStringExtra(Intent.EXTRA_TEXT))
        // The version row opens a market link pinned to one package.
        val rate = tap(settings, R.id.version)!!
        assertEquals("market://details?id=com.raldeza.player", rate.dataString)
        assertEquals("com.android.vending", rate.`package`)
        assertEquals("https://site.example/privacy", tap(settings, R.id.privacy)!!.dataString)
        assertEquals("https://site.example/term", tap(settings, R.id.term)!!.dataString)
    }

    @Test
    fun equalizerRowOpensTheSystemEffectPanelForThePlayersSession() {
        val settings = startSettings()
        settings.findViewById<View>(R.id.equalizer).performClick()
        idle()
        // The equalizer row starts the panel for a result, so it is read from the for-result list.
        val panel = shadowOf(settings).nextStartedActivityForResult.intent
        assertEquals("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL", panel.action)
        assertEquals(AppContextHolder.player().player.audioSessionId, panel.getIntExtra("android.media.extra.AUDIO_SESSION", -1))
    }

    @Test
    fun clearCachesEmptiesTheSongStoreAndImageCaches() {
        val settings = startSettings()
        fillCaches()
        settings.findViewById<View>(R.id.clear_cache).performClick()
        idle()
        assertCachesEmpty()
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast())
        // The cache size text is refreshed after clearing.
        assertEquals("0 B", settings.findViewById<TextView>(R.id.cache_size).text.toString())
    }

    @Test
    fun sleepRowShowsTheSleepTimer() {
        val settings = startSettings()
        settings.findViewById<View>(R.id.sleep).performClick()
        idle()
        // The popup is found anywhere in the settings window's view tree, and it must be showing.
        assertTrue((find(SleepTimerPopup::class.java, settings.window.decorView) as SleepTimerPopup).isShow)
    }

    @Test
    fun localModeSettingTabClearsCachesAndOpensTheEqualizer() {
        PreferenceStore.attributeBuy = false
        val local = start()
        // With attributeBuy false the launch leads to LocalActivity instead of Home.
        assertEquals(LocalActivity::class.java, local.javaClass)
        local.findViewById<View>(R.id.tv_setting).performClick()
        idle()
        val tab = local.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
        // The setting tab must be visible, not just added, before its rows are tapped.
        assertTrue(tab.isVisible)
        fillCaches()
        tab.requireView().findViewById<View>(R.id.clearCache).performClick()
        idle()
        assertCachesEmpty()
        assertEquals("Cleared", ShadowToast.getTextOfLatestToast())
        tab.requireView().findViewById<View>(R.id.equalizer).performClick()
        idle()
        assertEquals("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL", shadowOf(local).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun localModeAudioFocusSwitchFlipsTheStoredValueItsLookAndThePlayersFocusHandling() {
        PreferenceStore.attributeBuy = false
        val local = start()
        local.findViewById<View>(R.id.tv_setting).performClick()
        idle()
        val tab = local.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().requireView()
        val row = tab.findViewById<View>(R.id.audioFocus)
        val switch = tab.findViewById<View>(R.id.ivSwitch)
        // An unselected switch stands for focus handling being on.
        assertFalse(switch.isSelected)
        // The player (it outlives a test) asks for focus through the audio manager of the context it was made with.
        val player = AppContextHolder.player().player
        // The player keeps the context it was made with in a private field, read here by
        // reflection, because an earlier test's application may own it instead of this test's.
        val context = player.javaClass.getDeclaredField("applicationContext").apply { isAccessible = true }.get(player) as Context
        val audio = shadowOf(context.getSystemService(AudioManager::class.java))
        // It is to play (buffering while the looper waits) when the switch is turned off.
        player.setMediaItem(MediaItem.fromUri("file:///missing.mp3"))
        player.prepare()
        player.play()
        // Turning focus handling off stores false and selects the switch.
        row.performClick()
        assertEquals(false, PreferenceStore.audioFocus.value)
        assertTrue(switch.isSelected)
        // The last focus request made so far, taken while handling is off.
        val asked = audio.lastAudioFocusRequest
        player.stop()
        player.prepare()
        // With handling off, stopping and preparing again must not ask for focus, so the last
        // request is still the same object.
        assertTrue(asked === audio.lastAudioFocusRequest)
        // Only real time passes here; the main looper's clock does not move.
        Thread.sleep(900)
        row.performClick()
        assertEquals(true, PreferenceStore.audioFocus.value)
        assertFalse(switch.isSelected)
        // Turning handling back on while the player still means to play makes a new focus request.
        assertTrue(asked !== audio.lastAudioFocusRequest)
        // The player outlives the test, so it is stopped and emptied before the test ends.
        player.stop()
        player.clearMediaItems()
        idle()
    }

    /**
     * Opens feedback from Settings, fills both fields, submits and idles, and returns the feedback
     * screen for the caller's checks.
     */
    private fun startFeedback(detail: String, email: String): Activity {
        val settings = startSettings()
        val feedback = AppStarter.follow(tap(settings, R.id.feedback)!!)
        assertEquals(FeedbackActivity::class.java, feedback.javaClass)
        feedback.findViewById<EditText>(R.id.edit_detail).setText(detail)
        feedback.findViewById<EditText>(R.id.edit_email).setText(email)
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        return feedback
    }

    @Test
    fun shortFeedbackOrBlankEmailIsRefusedAndNothingIsSent() {
        // The server's count of reports before submitting, to check later that nothing was added.
        val sent = CatalogueServer.feedback.size
        // "  short  " trims to 5 characters.
        val feedback = startFeedback("  short  ", "me@example.org")
        assertEquals("Please fill in the form correctly", ShadowToast.getTextOfLatestToast())
        // Reset so the next check reads only a toast shown by the second submit.
        ShadowToast.reset()
        feedback.findViewById<EditText>(R.id.edit_detail).setText("Songs stop after one minute")
        // An email made only of spaces counts as blank.
        feedback.findViewById<EditText>(R.id.edit_email).setText("   ")
        Thread.sleep(900)
        feedback.findViewById<View>(R.id.tv_submit).performClick()
        idle()
        assertEquals("Please fill in the form correctly", ShadowToast.getTextOfLatestToast())
        // Gives a send on another thread time to arrive, so an unchanged count means nothing was
        // sent, not that it was still on its way.
        Thread.sleep(300)
        assertEquals(sent, CatalogueServer.feedback.size)
        // A refused form keeps the screen open.
        assertFalse(feedback.isFinishing)
    }

    @Test
    fun feedbackReachesTheServerWithItsFieldsAndTheScreenCloses() {
        val sent = CatalogueServer.feedback.size
        val feedback = startFeedback("Songs stop after one minute", "me@example.org")
        // The length counter shows 27, the character count of "Songs stop after one minute".
        assertEquals("27", feedback.findViewById<TextView>(R.id.tv_length).text.toString())
        waitFor("screen closed") { feedback.isFinishing }
        // The first report that arrived during this test, taken at the count recorded before it
        // was sent.
        val report = CatalogueServer.feedback[sent]
        assertEquals("Songs stop after one minute", report["description"])
        assertEquals("me@example.org", report["userAddressMail"])
        // Matches the version that the settings screen shows.
        assertEquals("1.1.7", report["clientVersion"])
        assertEquals("35", report["phoneVersion"])
        // The report carries exactly these fields and nothing else.
        assertEquals(setOf("bundleId", "userAddressMail", "state_name", "title", "description", "phoneModel", "clientVersion", "phoneVersion"), report.keys)
        assertEquals("Thanks for your feedback", ShadowToast.getTextOfLatestToast())
    }
}
