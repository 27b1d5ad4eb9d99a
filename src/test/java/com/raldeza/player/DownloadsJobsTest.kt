/*
 * Drives the download screens end to end under Robolectric with a paused main looper: each test
 * opens a real activity, taps its views, then polls the download index, the Room offline playlist
 * or the rendered rows until the expected state appears. The helpers form one path: albumDetail
 * opens an album and waits for song rows, downloadFirstSong taps a row's download icon,
 * runDownloadService runs the service starts that tap queued, and the wait ends on
 * DownloadRepository.downloadManager's index. That manager, the database and the preferences are
 * statics that outlive a test. So each downloading test uses its own album id, and the tests that
 * read download quality reset it to 0 first.
 */
package com.raldeza.player

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadService
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadRepository
import app.offline.OfflineAllFragment
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.popup.DeletePopup
import app.popup.DownloadAllPopup
import app.popup.DownloadQualityPopup
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.function.download.MediaDownloadService
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.DownloadListActivity
import com.raldeza.player.ui.act.DownloadQualityActivity
import com.raldeza.player.ui.act.OfflineActivity
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.CatalogueServer

/**
 * In PAUSED looper mode, work posted to the main thread runs only when idle() drains it, so every
 * tap and every wait must idle or the UI never updates.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class DownloadsJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /**
     * A getter, so each use returns the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: sends Log output to the console, grants the notification permission,
     * marks the network validated, then drains the main looper so work posted by the fired
     * callbacks runs.
     */
    @Before
    fun server() {
        ShadowLog.stream = System.out
        // The user has allowed notifications, so song and download actions run without the permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The host's network is connected and validated, as the download manager requires. The
        // manager (a static of DownloadRepository) may watch an earlier test's context: both hear it.
        val managerContext = DownloadManager::class.java.getDeclaredField("context").apply { isAccessible = true }
            .get(DownloadRepository.downloadManager) as Context
        // A set, so when the manager's context is the current application its capabilities are set
        // up and announced only once.
        for (context in setOf(app, managerContext)) {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // Assumes the shadow connectivity manager reports an active network; if it reports
            // none, the test fails here with a null pointer.
            val network = connectivity.activeNetwork!!
            shadowOf(connectivity).setNetworkCapabilities(network, capabilities)
            // Each registered network callback is invoked directly with the network and its new
            // capabilities, so code that only learns of changes through callbacks sees this one.
            shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, capabilities) }
        }
        idle()
    }

    /**
     * Runs the main-looper tasks due within the next second of simulated time; background threads
     * keep running on their own meanwhile.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * Polls done up to 400 times, idling and sleeping 20 ms between tries: about 8 seconds of real
     * time and up to 400 seconds of looper time. On timeout the message carries the last toast,
     * each current download's id, state and stop reason, the unmet requirements and the paused
     * flag.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            idle()
            Thread.sleep(20)
        }
        fail("never: $what (last toast: ${ShadowToast.getTextOfLatestToast()}; downloads: ${DownloadRepository.downloadManager.currentDownloads.map { "${it.request.id} ${it.state} ${it.stopReason}" }} not met ${DownloadRepository.downloadManager.notMetRequirements} paused ${DownloadRepository.downloadManager.downloadsPaused})")
    }

    /**
     * performClick returns false when no click listener is attached, so the assertion catches taps
     * on inert views; idling afterwards runs whatever the listener posted.
     */
    private fun tap(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    /**
     * A RecyclerView creates its rows only during layout, so the list is measured and laid out at
     * 720 by 2000 pixels first; rows that would fall below 2000 pixels are not attached and are
     * not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects, depth first, the text of every TextView under view; a view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /**
     * Searches the activity's decor view tree depth first and returns the first view of the given
     * type, waiting until one is attached there.
     */
    private fun <T : View> popup(activity: android.app.Activity, type: Class<T>): T {
        fun find(view: View): T? = if (type.isInstance(view)) type.cast(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var found: T? = null
        // The predicate stores the match as a side effect, so the view can be returned once
        // waitFor succeeds.
        waitFor(type.simpleName) { found = find(activity.window.decorView); found != null }
        return found!!
    }

    /**
     * Room is read on a new single-thread executor and get() blocks until the read finishes; a
     * missing offline playlist gives an empty list.
     */
    private fun offlineSongs(): List<SongEntity> =
        Executors.newSingleThreadExecutor().submit<List<SongEntity>> { MusicDatabase.getInstance().playlistDao().offlinePlaylist?.songs.orEmpty() }.get()

    /**
     * Reads the persisted download index, so null means the index holds no entry with this id.
     */
    private fun indexed(id: String): Download? = DownloadRepository.downloadManager.downloadIndex.getDownload(id)

    /** Each test downloads its own album: the download index outlives a test. */
    private fun albumDetail(id: String): AlbumDetailActivity {
        // The activity reads the album to show from the "data" extra.
        val intent = Intent(app, AlbumDetailActivity::class.java).putExtra("data", AlbumDetail(id, PlaylistType.album))
        // setup() takes the activity through create, start and resume; visible() attaches its
        // window, so views lay out and popups can be found under the decor view.
        val activity = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        waitFor("album songs") { songRows(activity).isNotEmpty() }
        return activity
    }

    /**
     * Only rows that hold a download icon count as song rows, which leaves out any other row types
     * in the same list.
     */
    private fun songRows(activity: AlbumDetailActivity) = rows(activity.binding.recyclerView).filter { it.findViewById<View>(R.id.ivDownloadSong) != null }

    /** Android's part: the started download service runs each request it was sent. */
    private fun runDownloadService(): Int {
        var started = 0
        // Takes the queued service starts one at a time until none remain and returns how many it
        // ran; 0 means the tap started no service.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return started
            // Every started service is expected to be MediaDownloadService; any other component
            // fails the test here.
            assertEquals(MediaDownloadService::class.java.name, intent.component!!.className)
            // One service instance at a time, as Android runs it; the download manager goes on without it.
            Robolectric.buildService(MediaDownloadService::class.java, intent).create().startCommand(0, ++started).destroy()
        }
    }

    /** Downloads the album's first song from its row icon; returns the song. */
    private fun downloadFirstSong(activity: AlbumDetailActivity): SongEntity {
        // Takes the first song row; the album must have at least one.
        val row = songRows(activity).first()
        // Reads the song model back from the row's view holder, so the test knows which media id
        // the tap downloads.
        val song = activity.binding.recyclerView.getChildViewHolder(row).let { (it as com.drake.brv.BindingAdapter.BindingViewHolder).getModel<SongEntity>() }
        tap(row.findViewById(R.id.ivDownloadSong))
        // A single-song download is expected to start the service exactly once.
        assertEquals(1, runDownloadService())
        // Waits for STATE_COMPLETED in the index; if the entry reaches STATE_FAILED, the test
        // fails at once with the failure reason instead of timing out.
        waitFor("download completed: ${song.mediaId}") { indexed(song.mediaId).let { it?.state == Download.STATE_COMPLETED || (it != null && it.state == Download.STATE_FAILED).also { f -> if (f) fail("failed: ${it!!.failureReason}") } } }
        return song
    }

    @Test
    fun aSongDownloadedFromItsRowIsIndexedOfflineAndListedAndNotDownloadedTwice() {
        val activity = albumDetail("MPREsalt")
        val song = downloadFirstSong(activity)
        waitFor("song in the offline playlist") { offlineSongs().any { it.mediaId == song.mediaId } }

        // Completed downloads are expected to stay listed on the download list screen.
        val list = AppStarter.follow(Intent(app, DownloadListActivity::class.java)) as DownloadListActivity
        waitFor("song in the download list") { rows(list.binding.recyclerView).any { song.title in texts(it) } }

        // Tapping the already downloaded song again is expected to show the toast_song_downloaded
        // toast.
        tap(songRows(activity).first().findViewById(R.id.ivDownloadSong))
        assertEquals(app.getString(R.string.toast_song_downloaded), ShadowToast.getTextOfLatestToast())
        // generateSequence drains every queued service start, so no start at all may carry
        // ACTION_ADD_DOWNLOAD, not only the latest.
        assertTrue(generateSequence { shadowOf(app).nextStartedService }.none { it.action == DownloadService.ACTION_ADD_DOWNLOAD })
    }

    @Test
    fun deletingADownloadedSongOnTheOfflineScreenDropsItFromTheIndexAndThePlaylist() {
        val song = downloadFirstSong(albumDetail("MPREharbour"))
        waitFor("song in the offline playlist") { offlineSongs().any { it.mediaId == song.mediaId } }

        val offline = AppStarter.follow(Intent(app, OfflineActivity::class.java)) as OfflineActivity
        var all: OfflineAllFragment? = null
        // The all-songs tab is a fragment attached after the activity starts, so the test polls
        // for it.
        waitFor("all tab") { all = offline.supportFragmentManager.fragments.filterIsInstance<OfflineAllFragment>().firstOrNull(); all != null }
        val fragment = all!!
        waitFor("song listed") { rows(fragment.binding.recyclerView).any { song.title in texts(it) } }
        // The steps run in order: tvEdit, then the song row's content, then deleteView, then the
        // confirm button of the DeletePopup that the fragment's viewModel holds.
        tap(fragment.binding.tvEdit)
        tap(rows(fragment.binding.recyclerView).first { song.title in texts(it) }.findViewById(R.id.clContent))
        tap(fragment.binding.deleteView)
        tap((fragment.viewModel.value as DeletePopup).binding.tvDelete)
        // Deleting must clear both the download index entry and the song's place in the offline
        // playlist.
        waitFor("download removed") { indexed(song.mediaId) == null }
        waitFor("song out of the offline playlist") { offlineSongs().none { it.mediaId == song.mediaId } }
    }

    @Test
    fun downloadAllAsksTheQualityOnceThenKeepsEverySongOfTheAlbumOffline() {
        val activity = albumDetail("MPREsignals")
        val songs = activity.playlist!!.songs
        // Both qualities start at 0, the case in which the test expects to be asked for a quality;
        // the store outlives a test.
        PreferenceStore.instance.wifiDownloadQuality = 0
        PreferenceStore.instance.cellularDownloadQuality = 0
        tap(activity.binding.downloadView)
        tap(popup(activity, DownloadQualityPopup::class.java).binding.tvCreate)
        val store = PreferenceStore.instance
        // Which stored quality must have changed depends on the network: cellular when the active
        // network is metered, Wi-Fi otherwise.
        val metered = AppContextHolder.getConnectivityManager().isActiveNetworkMetered
        assertTrue((if (metered) store.cellularDownloadQuality else store.wifiDownloadQuality) != 0)
        val confirm = popup(activity, DownloadAllPopup::class.java)
        // The confirmation title is expected to include the song count, for example "12" for a
        // 12-song album.
        assertTrue(confirm.binding.title.text.contains(songs.size.toString()))
        tap(confirm.binding.tvYes)
        // One service start is expected per song of the album.
        assertEquals(songs.size, runDownloadService())
        waitFor("every song downloaded") { songs.all { indexed(it.mediaId)?.state == Download.STATE_COMPLETED } }
        waitFor("every song in the offline playlist") { offlineSongs().map { it.mediaId }.containsAll(songs.map { it.mediaId }) }
    }

    @Test
    fun theDownloadListPausesContinuesAndRemovesADownload() {
        val song = downloadFirstSong(albumDetail("MPRElowtide"))
        val list = AppStarter.follow(Intent(app, DownloadListActivity::class.java)) as DownloadListActivity
        waitFor("song in the download list") { rows(list.binding.recyclerView).any { song.title in texts(it) } }
        // Pause and continue are checked only through the manager's downloadsPaused flag, read
        // right after each tap.
        tap(list.binding.pauseView)
        assertTrue(DownloadRepository.downloadManager.downloadsPaused)
        tap(list.binding.continueView)
        assertTrue(!DownloadRepository.downloadManager.downloadsPaused)
        val row = rows(list.binding.recyclerView).first { song.title in texts(it) }
        // Delete is reached by long-pressing the row's menu icon; performLongClick returns false
        // when no long-click listener handles it.
        assertTrue(row.findViewById<View>(R.id.ivMenu).performLongClick())
        idle()
        tap(popup(list, DeletePopup::class.java).binding.tvDelete)
        waitFor("download removed") { indexed(song.mediaId) == null }
        // The removal must also drop the row from the list, not only the entry from the index.
        waitFor("row gone") { rows(list.binding.recyclerView).none { song.title in texts(it) } }
    }

    @Test
    fun downloadQualitySettingsShowTheStorageAndStoreTheChoice() {
        // Nothing chosen yet (the app's key-value store outlives a test), so each choice is a change and toasts.
        PreferenceStore.instance.wifiDownloadQuality = 0
        PreferenceStore.instance.cellularDownloadQuality = 0
        val activity = AppStarter.follow(Intent(app, DownloadQualityActivity::class.java)) as DownloadQualityActivity
        // The storage summary is checked only for the text "GB/".
        assertTrue(activity.binding.tvStorage.text.contains("GB/"))
        tap(activity.binding.wifiHigh)
        assertEquals("Downloads in high quality", ShadowToast.getTextOfLatestToast())
        tap(activity.binding.cellularStandard)
        assertEquals("Downloads in standard quality", ShadowToast.getTextOfLatestToast())
        // The chosen buttons are stored as numbers: high as 2, standard as 1.
        assertEquals(2, PreferenceStore.instance.wifiDownloadQuality)
        assertEquals(1, PreferenceStore.instance.cellularDownloadQuality)
    }
}
