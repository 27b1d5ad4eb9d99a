/*
 * Drives Home's discovery feed under Robolectric with a paused main looper and checks what follows
 * a tap on a song row: the queue the player gets and stores, the player bar's controls and tabs,
 * the service's notification, the sleep timer, restoring the queue on a new QueueController, and
 * the quality and equalizer settings. Each test starts Home, calls playSongRow to tap a row and
 * wait on the shared player from AppContextHolder, then works the bar or the screens it opens. The
 * player keeps time on its own thread, so waitFor alternates idling the main looper with real
 * sleeps until a condition holds. stopThePlayer runs after every test because that player is
 * shared by all of them, and CatalogueServer must be running before the app is created.
 */
package com.raldeza.player

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentPagerAdapter
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.offline.LyricsFragment
import app.offline.QueueFragment
import app.offline.RelatedFragment
import app.popup.SongOptionsPopup
import app.player.playback.QueueController
import app.player.playback.SleepTimerHolder
import com.drake.brv.utils.models
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.function.audio.PlaybackService
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.PlayQualityActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.act.SettingActivity
import com.raldeza.player.ui.view.PlayerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import standin.CatalogueServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Playback's jobs from Home's discovery feed. The app's player outlives each test's app, and a later test's songs
 * may stay buffering, so only the first test (name order) waits for a sounding player.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PlaybackJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /**
     * A getter, so each use reads AppContextHolder's controller at that moment rather than one
     * captured when the test object was made.
     */
    private val controller get() = AppContextHolder.playerController()

    /**
     * Polls with a 15 s wall-clock deadline and fails with the player's state and error in the
     * message, which shows whether playback stalled or failed.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            assertTrue("timed out waiting for $what (player state ${controller.player.playbackState}, error ${controller.player.playerError})", System.currentTimeMillis() < end)
            // Each round runs 10 ms of the paused main looper's clock, then sleeps 10 ms of real
            // time so the player's own thread can move on between checks.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun startHome(): Activity {
        return AppStarter.follow(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("fromGuide", true))
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Measures and lays the list out at a fixed 1080 x 2000 right away, so its rows exist as
        // children and getChildAt works without waiting on a looper traversal.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list
    }

    /** The catalogue's songs last 2 s and the host's audio output takes them faster than real time, so each test plays with repeat one. */
    private fun repeatOne() {
        PreferenceStore.instance.cycleMode2.setValue(1)
        // Runs the main-looper work that follows the stored mode change before the row is tapped.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Taps the discovery feed's song row at [index], as a user plays a song from Home, and waits until it plays, or
     * (not [sounding]) until it is the current song and the player is to play; returns the row's list.
     */
    private fun playSongRow(home: Activity, index: Int, sounding: Boolean = true): List<SongEntity> {
        repeatOne()
        val songs = laidOut(home.findViewById(R.id.recy_song))
        // The waits and the returned list compare the tapped child with list[index], so every row
        // above it must hold a SongEntity for child and song positions to line up.
        songs.getChildAt(index).findViewById<View>(R.id.item_song_layout).performClick()
        val list = songs.models!!.filterIsInstance<SongEntity>()
        // With sounding false it is enough that the tapped song is current and the player means to
        // play, even if it is still buffering.
        waitFor("playing") {
            if (sounding) controller.player.isPlaying
            else controller.player.playWhenReady && controller.currentSong.value?.mediaId == list[index].mediaId
        }
        return list
    }

    @After
    fun stopThePlayer() {
        // The player outlives the test, so it is stopped here or the next test would start with
        // this one still playing.
        controller.player.stop()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aSongRowPlaysItsListFromThatSongStoresTheQueueTheBarShowsItsPositionPausesAndSeeks() {
        val home = startHome()
        val list = playSongRow(home, 1)
        val player = controller.player
        // The whole row list becomes the player's queue, in order, and playback starts at the
        // tapped row rather than at the top.
        assertEquals(list.map { it.mediaId }, (0 until player.mediaItemCount).map { player.getMediaItemAt(it).mediaId })
        assertEquals(1, player.currentMediaItemIndex)
        // Room refuses queries on the main thread unless the database allows them, so the DAO call
        // runs on its own thread and get() blocks until it returns.
        val stored = Executors.newSingleThreadExecutor().submit<List<SongEntity>> { MusicDatabase.songDao().getSongs() }.get()
        assertEquals(list.map { it.mediaId }, stored.map { it.mediaId })
        // The first play starts PlaybackService through the application context, so the
        // application's shadow records it.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(PlaybackService::class.java.name, started.component!!.className)
        val bar = home.findViewById<PlayerView>(R.id.player_view).binding
        // A time text starting with "0:0" means the bar shows a position under ten seconds, as
        // expected for a 2 s song.
        waitFor("position shown") { bar.fullBar.progress > 0 && bar.tvPlayingTime.text.startsWith("0:0") }
        // The bar's range is the song's duration, so the full bar and the position move in the
        // same units.
        assertEquals(list[1].duration.toInt(), bar.fullBar.max)
        assertEquals(bar.fullBar.progress, bar.bottomBar.progress)
        assertEquals("0:02", bar.tvTotalTime.text.toString())
        bar.ivStatusBottom.performClick()
        waitFor("paused") { !controller.player.isPlaying && !controller.player.playWhenReady }
        // The listener is called by hand because setting progress in code does not run a user
        // drag.
        val drag = shadowOf(bar.fullBar).onSeekBarChangeListener // a drag to 60% of the bar, as the bar reports it
        drag.onStartTrackingTouch(bar.fullBar)
        bar.fullBar.progress = bar.fullBar.max * 6 / 10
        drag.onProgressChanged(bar.fullBar, bar.fullBar.progress, true)
        drag.onStopTrackingTouch(bar.fullBar)
        // Both sides use integer division, and they agree only because the bar's max equals the
        // duration, as asserted above: a 2000 ms song gives progress 1200 and a seek to 1200 ms.
        // The player is paused, so the position stays where the seek put it.
        assertEquals(list[1].duration * 6 / 10, controller.player.currentPosition)
        bar.ivStatusFull.performClick()
        waitFor("playing again") { controller.player.isPlaying }
    }

    @Test
    fun barButtonsControlThePlayer() {
        val home = startHome()
        val list = playSongRow(home, 0, sounding = false)
        val bar = home.findViewById<PlayerView>(R.id.player_view)
        // Waits until the bar shows the first song and its next button is selected before tapping
        // it.
        waitFor("bound") { bar.currentSong.mediaId == list[0].mediaId && bar.binding.ivNext.isSelected }
        bar.binding.ivNext.performClick()
        waitFor("next song") { controller.player.currentMediaItemIndex == 1 }
        bar.binding.ivShuffle.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(controller.player.shuffleModeEnabled)
        bar.binding.bottomLayout.performClick()
        waitFor("expanded") { bar.isExpanded }
        // Kept before the taps so the artist and search intents are checked against the song the
        // expanded bar showed.
        val shown = bar.currentSong
        bar.binding.tvArtist.performClick()
        val artist = shadowOf(home).nextStartedActivity
        assertEquals(ArtistDetailActivity::class.java.name, artist.component!!.className)
        assertEquals(shown.artistId, artist.getStringExtra("artistId"))
        bar.binding.tvTitleFull.performClick()
        val search = shadowOf(home).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals(shown.title, search.getStringExtra("searchText"))
        // Starts from the repeat-one mode that playSongRow set.
        bar.binding.ivCycle.performClick() // repeat one -> off, as the cycle 0 -> 2 -> 1 -> 0 goes
        ShadowLooper.idleMainLooper()
        assertEquals(Player.REPEAT_MODE_OFF, controller.player.repeatMode)
    }

    @Test
    fun playerTabsShowTheQueueLyricsAndRelatedSongs() {
        val home = startHome()
        val list = playSongRow(home, 1, sounding = false)
        val bar = home.findViewById<PlayerView>(R.id.player_view)
        // The tabs open in the window's own view tree, so the pager is looked up from Home's decor
        // view rather than from the bar.
        bar.binding.tvNext.performClick()
        ShadowLooper.idleMainLooper()
        val pager = home.window.decorView.findViewById<ViewPager>(R.id.viewpager)
        // Pages 0, 1 and 2 are the queue, the lyrics and the related songs.
        val tabs = pager.adapter as FragmentPagerAdapter
        val queue = (tabs.getItem(0) as QueueFragment).binding.recyclerView
        // The queue tab loads its rows after the tap, so the test waits until it holds as many
        // rows as the row list had.
        waitFor("queue") { queue.models?.size == list.size }
        assertEquals(list.map { it.mediaId }, queue.models!!.map { (it as SongEntity).mediaId })
        songRowsShowCoverHighlightAndOptions(home, queue)
        (pager.parent as View).findViewById<View>(R.id.tv_lyrics).performClick()
        val lyrics = (tabs.getItem(1) as LyricsFragment).binding
        waitFor("lyrics") { lyrics.tv.text.contains("Lights along the harbour") }
        // The lyrics come back as separate lines joined with newlines.
        assertEquals("Lights along the harbour\nBoats come home at night\nEvery lamp a little moon", lyrics.tv.text.toString())
        (pager.parent as View).findViewById<View>(R.id.tv_related).performClick()
        val related = (tabs.getItem(2) as RelatedFragment).binding.recyclerView
        // Related rows may include items that are not songs, so only the presence of some
        // SongEntity is awaited.
        waitFor("related songs") { related.models.orEmpty().any { it is SongEntity } }
        songRowsShowCoverHighlightAndOptions(home, related)
    }

    /** A player tab's rows: each shows its song's cover, the playing song's title is highlighted, More opens its options. */
    private fun songRowsShowCoverHighlightAndOptions(home: Activity, list: RecyclerView) {
        // Lays the list out again on every call, so each check sees the rows the adapter holds by
        // then, and pairs child i with model i.
        val rows = { laidOut(list); (0 until list.childCount).map { list.getChildAt(it) to list.models!![it] as SongEntity } }
        waitFor("covers") { rows().all { (row, song) -> showsPicture(row.findViewById(R.id.iv_image), song.coverUrl) } }
        val playing = controller.currentSong.value!!.mediaId
        // Only the playing song's title is selected; every other row's title must not be.
        waitFor("playing song highlighted") { rows().all { (row, song) -> row.findViewById<View>(R.id.tv_title).isSelected == (song.mediaId == playing) } }
        val (row, song) = rows().last()
        row.findViewById<View>(R.id.iv_more).performClick()
        ShadowLooper.idleMainLooper()
        // The options popup must be the only SongOptionsPopup in the window, and it must carry the
        // song of the row whose More was tapped.
        val options = views(home.window.decorView) { it is SongOptionsPopup }.single() as SongOptionsPopup
        assertEquals(song.mediaId, options.song.mediaId)
        // Dismissed so the popup does not stay in Home's window.
        options.dismiss()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun playbackServiceNotificationHasLikeDownloadAndOpensHome() {
        val home = startHome()
        playSongRow(home, 0, sounding = false)
        // buildService makes a new instance of the service, so its session and layout are read
        // from that instance.
        val service = Robolectric.buildService(PlaybackService::class.java).create().get() // the first play starts it (above)
        // The notification's custom buttons are polled until they are exactly like and download,
        // in that order.
        waitFor("notification buttons") { service.session.customLayout.map { it.displayName.toString() } == listOf("like", "download") }
        // Opening the notification launches Home with the "player" extra set, which the app reads
        // to show the player.
        val open = shadowOf(service.session.sessionActivity!!).savedIntent
        assertEquals(HomeActivity::class.java.name, open.component!!.className)
        assertTrue(open.getBooleanExtra("player", false))
    }

    @Test
    fun sleepTimerFromTheSongOptionsPausesThePlayerWhenItRunsOut() {
        val home = startHome()
        playSongRow(home, 0, sounding = false)
        // Each of the host's frames moves its clock 15 ms, so the disc's turn (30 s, repeated once by the host) would
        // pass a whole minute within one idle when play starts; animations are off, as a device's setting allows.
        ValueAnimator.setDurationScale(0f)
        home.findViewById<PlayerView>(R.id.player_view).binding.ivMore.performClick()
        ShadowLooper.idleMainLooper()
        home.window.decorView.findViewById<View>(R.id.timerLayout).performClick()
        ShadowLooper.idleMainLooper()
        home.window.decorView.findViewById<SeekBar>(R.id.seekbar).progress = 1 // one minute
        home.window.decorView.findViewById<View>(R.id.tv_set).performClick()
        ShadowLooper.idleMainLooper()
        // Right after the set tap, between 1 ms and a minute is left.
        assertTrue(SleepTimerHolder.timeLeft.value!! in 1L..60_000L)
        assertTrue(controller.player.playWhenReady)
        // 610 steps of 100 ms move the looper's clock 61 s, a little more than the minute; the 2
        // ms real sleeps let the player's thread keep pace.
        repeat(610) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(2) } // a minute in small steps, as the player keeps time
        assertEquals(0L, SleepTimerHolder.timeLeft.value)
        assertFalse(controller.player.playWhenReady)
    }

    @Test
    fun restartRestoresTheSavedQueueAndLastSong() {
        val home = startHome()
        val list = playSongRow(home, 2, sounding = false)
        // The last played song is saved on its own, so the test waits until it names the tapped
        // third row.
        waitFor("last song saved") { PreferenceStore.lastPlaySong?.mediaId == list[2].mediaId }
        val restarted = QueueController() // as the app makes its controller at start
        // The new controller fills its queue while it starts, so the restored list is polled
        // before its player is checked.
        waitFor("queue restored") { restarted.queue.value.orEmpty().map { it.mediaId } == list.map { it.mediaId } }
        assertEquals(list.size, restarted.player.mediaItemCount)
        // The restored player resumes at the saved song's position in the queue, not at the first
        // song.
        assertEquals(2, restarted.player.currentMediaItemIndex)
        assertEquals(list[2].mediaId, restarted.currentSong.value!!.mediaId)
    }

    @Test
    fun qualityChoiceIsStoredAndTheEqualizerGetsThePlayersSession() {
        val home = startHome()
        playSongRow(home, 0, sounding = false)
        // SettingActivity is built on its own here, not opened from Home.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.play).performClick()
        val opened = shadowOf(settings).nextStartedActivity
        assertEquals(PlayQualityActivity::class.java.name, opened.component!!.className)
        // Built with the intent Settings sent, so the quality screen starts with whatever extras
        // Settings put on it.
        val quality = Robolectric.buildActivity(PlayQualityActivity::class.java, opened).setup().get()
        quality.findViewById<View>(R.id.wifi_standard).performClick()
        quality.findViewById<View>(R.id.cellular_standard).performClick()
        // Standard quality is stored as 1 for both Wi-Fi and cellular.
        assertEquals(1, PreferenceStore.getWifiPlayQuality2().getter())
        assertEquals(1, PreferenceStore.getCellularPlayQuality2().getter())
        settings.findViewById<View>(R.id.equalizer).performClick()
        val panel = shadowOf(settings).nextStartedActivity
        assertEquals("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL", panel.action)
        // The default of -1 makes the check fail when the panel intent has no session extra.
        assertEquals(controller.player.audioSessionId, panel.getIntExtra("android.media.extra.AUDIO_SESSION", -1))
    }
}
