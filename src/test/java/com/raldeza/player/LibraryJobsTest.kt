/*
 * Exercises the library features end to end under Robolectric with a paused main looper: liking
 * songs, creating, renaming and deleting playlists, adding a song to one, the library shortcuts,
 * and signing in to import account playlists. Tests reach their screens through shared helpers:
 * library for the home screen's library tab, albumDetail with songOptions for a song's options
 * sheet, popup for sheets in the window tree. Each test then taps views and polls either the
 * rendered rows or Room through db until the expected state shows. The After step deletes the
 * playlists a test made, since the database outlives a test.
 */
package com.raldeza.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.browse.MusicRepository
import app.charts.PreferenceStore
import app.data2.PlaylistDao
import app.offline.LibraryFragment
import app.popup.AddToPlaylistPopup
import app.popup.DeletePopup
import app.popup.LfuCache
import app.popup.LoginPopup
import app.popup.NewPlaylistPopup
import app.popup.PlaylistOptionsPopup
import app.popup.SongOptionsPopup
import com.drake.statelayout.Status
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.ImportActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.LikedListActivity
import com.raldeza.player.ui.act.OfflineActivity
import com.raldeza.player.ui.act.SettingActivity
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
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
import org.robolectric.shadows.ShadowToast
import standin.CatalogueServer

/**
 * In PAUSED looper mode, main-thread work runs only when idle() drains it, so each tap is followed
 * by idling or polling.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LibraryJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /**
     * A getter, so each use returns the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: sends Log output to the console and grants the notification
     * permission.
     */
    @Before
    fun server() {
        ShadowLog.stream = System.out
        // The user has allowed notifications, so song and download actions run without the permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }

    /** The app's database outlives a test (a static of MusicDatabase): drop the playlists made here. */
    @After
    fun dropPlaylists() {
        // Keeps only the two playlists with ids offline and my_like, so playlist titles and counts
        // in the next test start from those two.
        db { dao -> dao.getAllPlaylists().filter { it.id != "offline" && it.id != "my_like" }.forEach { dao.deletePlaylist(it) } }
    }

    /**
     * Runs the main-looper tasks due within the next second of simulated time.
     */
    private fun idle() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

    /**
     * Polls up to 300 times, idling and sleeping 20 ms between tries: about 6 seconds of real time
     * and up to 300 seconds of looper time before failing with the last toast.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            idle()
            Thread.sleep(20)
        }
        fail("never: $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /** Room refuses the main thread: the test reads it from another, as the app's IO work does. */
    private fun <T> db(read: (PlaylistDao) -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { read(MusicDatabase.getInstance().playlistDao()) }.get()

    /**
     * The assertion catches taps on views with no click listener, since performClick then returns
     * false.
     */
    private fun tap(view: View) {
        assertTrue(view.performClick())
        idle()
    }

    /**
     * Follows the launch intent twice and keeps only the second result as the home screen.
     */
    private fun startHome(): FragmentActivity {
        val launch = Intent(app, LaunchActivity::class.java)
        AppStarter.follow(launch)
        return AppStarter.follow(launch) as FragmentActivity
    }

    /**
     * Always opens the album MPREharbour and waits for a row with a more icon, which marks a song
     * row.
     */
    private fun albumDetail(): AlbumDetailActivity {
        val intent = Intent(app, AlbumDetailActivity::class.java).putExtra("data", AlbumDetail("MPREharbour", PlaylistType.album))
        val activity = Robolectric.buildActivity(AlbumDetailActivity::class.java, intent).setup().visible().get()
        waitFor("album songs") { rows(activity.binding.recyclerView).any { it.findViewById<View>(R.id.ivMore) != null } }
        return activity
    }

    /**
     * Lays the list out at 720 by 2000 pixels so the RecyclerView attaches its rows; rows below
     * that height are not returned.
     */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * The texts of all laid-out rows, flattened into one list.
     */
    private fun texts(list: RecyclerView) = rows(list).flatMap { texts(it) }

    /**
     * Collects, depth first, the text of every TextView under view; other leaf views add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** The activity of this class that the app started last (as AppStarter follows it). */
    private fun started(from: Activity, type: Class<*>): Intent {
        // Drains every queued start from both the application and the activity, so the next call
        // sees only newer starts; the last match wins, and a miss fails with the whole drained
        // list.
        val intents = generateSequence { shadowOf(app).nextStartedActivity ?: shadowOf(from).nextStartedActivity }.toList()
        return intents.lastOrNull { it.component?.className == type.name } ?: throw AssertionError("not started: ${type.simpleName} in $intents")
    }

    /**
     * Likes the first song of MPREharbour from its options sheet and returns it once Room holds
     * it.
     */
    private fun likeFirstSong(): SongEntity {
        val options = songOptions(albumDetail())
        tap(options.binding.likeLayout)
        waitFor("song liked in Room") { db { it.containsSong(options.song.mediaId) } }
        return options.song
    }

    /**
     * Searches the activity's decor view tree depth first for the first view of the type, waiting
     * until one is attached.
     */
    private fun <T : View> popup(activity: Activity, type: Class<T>): T {
        fun find(view: View): T? = if (type.isInstance(view)) type.cast(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var found: T? = null
        waitFor(type.simpleName) { found = find(activity.window.decorView); found != null }
        return found!!
    }

    /** The song options sheet of the album's first song. */
    private fun songOptions(activity: AlbumDetailActivity): SongOptionsPopup {
        // Taps the more icon of the first row that has one, which opens that song's options.
        tap(rows(activity.binding.recyclerView).first { it.findViewById<View>(R.id.ivMore) != null }.findViewById(R.id.ivMore))
        return popup(activity, SongOptionsPopup::class.java)
    }

    /**
     * Opens the home screen, switches to the library tab and returns its LibraryFragment.
     */
    private fun library(): LibraryFragment {
        val home = startHome()
        tap(home.findViewById(R.id.tv_library))
        var fragment: LibraryFragment? = null
        // Only a visible LibraryFragment counts, so an attached but hidden one is passed over.
        waitFor("library tab") { fragment = home.supportFragmentManager.fragments.filterIsInstance<LibraryFragment>().firstOrNull { it.isVisible }; fragment != null }
        // Drains the activity starts queued so far from the application and from home, so a later
        // started() sees only starts caused by the test's own taps.
        while (shadowOf(app).nextStartedActivity != null || shadowOf(home).nextStartedActivity != null) continue
        return fragment!!
    }

    private fun createPlaylist(fragment: LibraryFragment, title: String) {
        // The row with id more is the list's footer that opens NewPlaylistPopup; it must lie
        // within the laid-out rows.
        val footer = rows(fragment.binding.recyclerView).first { it.id == R.id.more }
        tap(footer)
        val popup = popup(fragment.requireActivity(), NewPlaylistPopup::class.java)
        popup.binding.editText.setText(title)
        tap(popup.binding.tvCreate)
    }

    @Test
    fun likeThenUnlikeFromSongOptions() {
        val activity = albumDetail()
        val options = songOptions(activity)
        val song = options.song
        tap(options.binding.likeLayout)
        waitFor("song liked in Room") { db { it.containsSong(song.mediaId) } }
        waitFor("liked toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.like_added) }
        // A new options sheet is opened to check that it now shows the heart selected.
        val again = songOptions(activity)
        waitFor("heart on") { again.binding.ivLike.isSelected }
        tap(again.binding.likeLayout)
        waitFor("song unliked in Room") { !db { it.containsSong(song.mediaId) } }
        waitFor("unliked toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.like_removed) }
    }

    @Test
    fun createRenameAndDeleteAPlaylistFromTheLibraryTab() {
        val fragment = library()
        createPlaylist(fragment, "Road trip")
        waitFor("new playlist listed") { "Road trip" in texts(fragment.binding.recyclerView) }

        tap(rows(fragment.binding.recyclerView).first { it.findViewById<TextView>(R.id.tvTitle)?.text == "Road trip" }.findViewById(R.id.ivMore))
        val options = popup(fragment.requireActivity(), PlaylistOptionsPopup::class.java)
        tap(options.binding.renameLayout)
        // Renaming happens in a popup of type LfuCache, which has its own editText and tvCreate.
        val rename = popup(fragment.requireActivity(), LfuCache::class.java)
        rename.binding.editText.setText("Night drive")
        tap(rename.binding.tvCreate)
        // Room and the rendered list are both checked, so a write that never refreshes the list
        // fails.
        waitFor("renamed in Room") { db { dao -> dao.getAllPlaylists().any { it.title == "Night drive" } } }
        waitFor("renamed in the list") { "Night drive" in texts(fragment.binding.recyclerView) }

        tap(rows(fragment.binding.recyclerView).first { it.findViewById<TextView>(R.id.tvTitle)?.text == "Night drive" }.findViewById(R.id.ivMore))
        val options2 = popup(fragment.requireActivity(), PlaylistOptionsPopup::class.java)
        tap(options2.binding.deleteLayout)
        val delete = popup(fragment.requireActivity(), DeletePopup::class.java)
        tap(delete.binding.tvDelete)
        waitFor("deleted from Room") { db { dao -> dao.getAllPlaylists().none { it.title == "Night drive" } } }
        waitFor("gone from the list") { "Night drive" !in texts(fragment.binding.recyclerView) }
    }

    @Test
    fun libraryShortcutsOpenSettingsOfflineAndLikedSongs() {
        val fragment = library()
        val home = fragment.requireActivity()
        // Each shortcut tap is checked through started(), which also clears the queue before the
        // next tap.
        tap(fragment.binding.ivSetting)
        started(home, SettingActivity::class.java)
        tap(fragment.binding.offlineView)
        started(home, OfflineActivity::class.java)
        tap(fragment.binding.likeView)
        started(home, LikedListActivity::class.java)
    }

    @Test
    fun likedSongsListsTheLikedAndDeletesTheSelected() {
        val song = likeFirstSong()
        val liked = AppStarter.follow(Intent(app, LikedListActivity::class.java)) as LikedListActivity
        waitFor("liked song listed") { song.title in texts(liked.binding.recyclerView) }
        // The header: the title with the count, the first song's cover.
        assertEquals(app.getString(R.string.liked_songs_count, 1), liked.binding.tvTitle.text.toString())
        // Polled because the cover loads asynchronously; until then the view shows its
        // placeholder.
        waitFor("first song's cover") { showsPicture(liked.binding.ivImage, song.coverUrl) }
        // Select-all marks every liked song, here only the one, before deleteView and the confirm.
        tap(liked.binding.tvEdit)
        tap(liked.binding.tvSelectAll)
        tap(liked.binding.deleteView)
        tap(popup(liked, DeletePopup::class.java).binding.tvDelete)
        waitFor("liked song deleted") { !db { it.containsSong(song.mediaId) } }
        waitFor("list emptied") { song.title !in texts(liked.binding.recyclerView) }
        // With no liked songs left, the state layout is expected to report EMPTY.
        assertEquals(Status.EMPTY, liked.binding.state.status)
    }

    @Test
    fun aBlankTitleGivesPlaylistN() {
        val fragment = library()
        createPlaylist(fragment, "Mine")
        waitFor("first playlist") { "Mine" in texts(fragment.binding.recyclerView) }
        // Counts the user playlists stored now and adds one: with only Mine stored, n is 2, so the
        // blank title must become the app_playlist text followed by " 2".
        val n = db { dao -> dao.getAllPlaylists().count { it.id != "offline" && it.id != "my_like" } } + 1
        // A title of only spaces counts as blank.
        createPlaylist(fragment, "  ")
        waitFor("playlist named by count") { "${app.getString(R.string.app_playlist)} $n" in texts(fragment.binding.recyclerView) }
    }

    @Test
    fun addASongToAPlaylistThenOpenIt() {
        val fragment = library()
        createPlaylist(fragment, "Keepers")
        waitFor("playlist stored") { db { dao -> dao.getAllPlaylists().any { it.title == "Keepers" } } }

        val activity = albumDetail()
        val options = songOptions(activity)
        val song = options.song
        tap(options.binding.saveLayout)
        val save = popup(activity, AddToPlaylistPopup::class.java)
        waitFor("playlist offered") { "Keepers" in texts(save.binding.recyclerView) }
        // Tapping the Keepers row adds the song, which must then be stored with isNew set.
        tap(rows(save.binding.recyclerView).first { it.findViewById<TextView>(R.id.tvTitle).text == "Keepers" })
        waitFor("song in the playlist, new") { db { dao -> dao.getAllPlaylists().first { it.title == "Keepers" }.songs.any { it.mediaId == song.mediaId && it.isNew } } }

        // A second home screen is opened for the library rather than reusing the earlier fragment.
        val home = library()
        waitFor("playlist row") { "Keepers" in texts(home.binding.recyclerView) }
        tap(rows(home.binding.recyclerView).first { it.findViewById<TextView>(R.id.tvTitle)?.text == "Keepers" })
        // started() returns only the intent; the test builds the detail activity from it.
        val opened = started(home.requireActivity(), CustomPlaylistDetailActivity::class.java)
        val detail = Robolectric.buildActivity(CustomPlaylistDetailActivity::class.java, opened).setup().visible().get()
        waitFor("song shown") { song.title in texts(detail.binding.recyclerView) }
        // Opening the playlist is expected to clear isNew on each of its songs.
        waitFor("new badge cleared") { db { dao -> dao.getAllPlaylists().first { it.title == "Keepers" }.songs.none { it.isNew } } }

        // The same edit, select-all and delete sequence as on the liked list, here removing the
        // song from Keepers.
        tap(detail.binding.tvEdit)
        tap(detail.binding.tvSelectAll)
        tap(detail.binding.deleteView)
        tap(popup(detail, DeletePopup::class.java).binding.tvDelete)
        waitFor("song removed from the playlist") { db { dao -> dao.getAllPlaylists().first { it.title == "Keepers" }.songs.isEmpty() } }
    }

    @Test
    fun signingInKeepsTheSapisidCookieAndImportsTheTickedPlaylistsOfTheAccount() {
        PreferenceStore.ytbCookie2 = ""
        val fragment = library()
        val home = fragment.requireActivity()
        tap(fragment.binding.youtube)
        val login = popup(home, LoginPopup::class.java)
        // The sign-in page's part: it leaves its cookie and returns to the music domain.
        val url = "https://music.youtube.com/"
        CookieManager.getInstance().setCookie(url, "SAPISID=abc123")
        // Calls the web view client's doUpdateVisitedHistory directly to play the return to the
        // music page, the step the client reacts to.
        shadowOf(login.binding.webView).webViewClient.doUpdateVisitedHistory(login.binding.webView, url, false)
        idle()
        // The cookie must land both in the stored account and in the cookie of MusicRepository's
        // request.
        assertEquals("SAPISID=abc123", PreferenceStore.getAccount())
        assertEquals("SAPISID=abc123", MusicRepository.request.cookie)
        // Sign-in is expected to start ImportActivity; the test builds it from that start intent.
        val importScreen = Robolectric.buildActivity(ImportActivity::class.java, started(home, ImportActivity::class.java)).setup().visible().get()
        waitFor("account playlists listed") { texts(importScreen.binding.recyclerView).containsAll(listOf("Morning Run", "Rainy Sunday", "Quiet Study")) }
        // Ticks the first two rows; the asserts below rely on Morning Run and Rainy Sunday being
        // those two, so the toast count is 2 and Quiet Study stays out.
        rows(importScreen.binding.recyclerView).take(2).forEach { tap(it) }
        tap(importScreen.binding.tvImport)
        waitFor("import toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.playlists_imported, 2) }
        waitFor("ticked playlists in the library") { texts(fragment.binding.recyclerView).containsAll(listOf("Morning Run", "Rainy Sunday")) }
        assertTrue("Quiet Study" !in texts(fragment.binding.recyclerView))
        // Morning Run is expected to arrive with 4 songs.
        assertEquals(4, db { dao -> dao.getAllPlaylists().first { it.title == "Morning Run" }.songs.size })
    }
}
