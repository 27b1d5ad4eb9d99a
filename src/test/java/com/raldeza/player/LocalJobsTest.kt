/*
 * Robolectric tests of the app's local-music mode. Before each test a MediaStore audio provider is
 * registered and seeded with four rows, one of them not music; a test then launches from
 * LaunchActivity through AppStarter.follow, lands on LocalActivity and drives tabs, permission
 * prompts, list taps and the offline screen, checking list contents, visibility and what the
 * player queues. The helpers share the paused main looper: idle() runs posted work, waitFor()
 * polls for results of background scans, and page() picks one fragment by type. setUp and tearDown
 * reset process-wide state that would otherwise carry over between tests.
 */
package com.raldeza.player

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.provider.MediaStore
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.localmedia.LocalMediaViewModel
import app.offline.LibraryFragment
import app.offline.LocalAlbumFragment
import app.offline.LocalArtistFragment
import app.offline.LocalMusicFragment
import app.offline.LocalSongFragment
import app.offline.OfflineDownloadFragment
import app.offline.LocalSongFragment2
import app.offline.SettingFragment
import app.popup.DeletePopup
import com.drake.brv.utils.models
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.LocalActivity
import com.raldeza.player.ui.act.OfflineActivity
import com.raldeza.player.ui.act.SearchActivity
import com.raldeza.player.ui.act.SongListActivity
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.CatalogueServer

/**
 * Paused looper: nothing posted to the main thread runs until a test idles it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LocalJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /** The device's audio table as MediaStore keeps it, with the columns the scan reads. */
    class AudioStore : ContentProvider() {
        /**
         * An in-memory SQLite database made per provider instance, so each setUp starts from an
         * empty table.
         */
        private val db = SQLiteDatabase.create(null).apply {
            // is_music 0 marks a row as not music, as the ringtone row uses it.
            execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, album TEXT, album_id INTEGER, artist TEXT, _data TEXT, is_music INTEGER)")
        }
        override fun onCreate() = true
        /**
         * The uri is ignored: every query reads the one audio table, handing projection, selection
         * and sort straight to SQLite, so the app's column names and filters must match this
         * schema.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            db.query("audio", projection, selection, args, null, null, sort)
        /**
         * The new row id is appended to the uri the caller passed.
         */
        override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, db.insert("audio", null, values))
        override fun getType(uri: Uri): String? = null
        /**
         * Deletes and updates change nothing and report 0 rows, so a deleted song stays in this
         * table and is hidden through PreferenceStore.deletedSongIds, as the delete test checks.
         */
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * music defaults to 1; the _data path is built from the title, and the playback tests compare
     * uris against that path.
     */
    private fun addAudio(title: String, album: String, albumId: Long, artist: String, music: Int = 1) {
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("title", title); put("album", album); put("album_id", albumId); put("artist", artist)
            put("_data", "/sdcard/Music/$title.mp3"); put("is_music", music)
        })
    }

    @Before
    fun setUp() {
        // Registered under MediaStore's authority, so the app's queries on MediaStore uris reach
        // this provider.
        Robolectric.buildContentProvider(AudioStore::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        // Seed: two songs on album 7, Weather, by Ana, one with brackets around the name; one song
        // on album 9, Sea; and a non-music row that the scan must drop.
        addAudio("Rain", "Weather", 7, "<Ana>")
        addAudio("Snow", "Weather", 7, "Ana")
        addAudio("Tide", "Sea", 9, "Bo")
        addAudio("Ringtone", "System", 3, "Phone", music = 0)
        // The last scan of an earlier test stays in the app's process-wide model.
        LocalMediaViewModel.songs.value = null
        // attributeBuy false is the local mode that startLocal expects; tearDown sets it back to
        // true, which the other tests take as online mode.
        PreferenceStore.deletedSongIds = emptySet()
        PreferenceStore.attributeBuy = false
    }

    // The app's key-value store outlives a test: online mode and no hidden songs, as the other tests expect.
    @After
    fun tearDown() {
        PreferenceStore.attributeBuy = true
        PreferenceStore.deletedSongIds = emptySet()
        // Shuffle is switched off again because the shuffle test leaves it on.
        PreferenceStore.isShuffle.setValue(false)
    }

    /** Local mode (an organic install): the launch screen opens LocalActivity, which scans. */
    private fun startLocal(granted: Boolean = true): FragmentActivity {
        // Granted before launch so the first scan can run at once; when it is not granted, the
        // music page starts on its permission prompt.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // follow() runs the launch chain and returns the last activity started, which must be
        // LocalActivity.
        val local = AppStarter.follow(Intent(app, LaunchActivity::class.java)) as FragmentActivity
        assertEquals(LocalActivity::class.java, local.javaClass)
        return local
    }

    /**
     * Runs the paused main looper's posted and delayed tasks up to 5 seconds ahead.
     */
    private fun idle() = ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

    /**
     * Up to 100 tries, sleeping 50 ms of real time so background threads can finish and then
     * idling so their main-thread results land; roughly 5 seconds before failing with the given
     * message.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        for (i in 0 until 100) {
            if (condition()) return
            Thread.sleep(50)
            idle()
        }
        throw AssertionError(what)
    }

    /**
     * Searches the activity's fragments and one level of their child fragments, where pager pages
     * hosted by a fragment live; single() fails on none or more than one of the type.
     */
    private inline fun <reified T : Fragment> FragmentActivity.page(): T =
        (supportFragmentManager.fragments + supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments })
            .filterIsInstance<T>().single()

    private fun Fragment.list(id: Int): RecyclerView = requireView().findViewById(id)

    /**
     * A list with no models reads as empty; every model must be a SongEntity.
     */
    private fun titles(list: RecyclerView) = list.models.orEmpty().map { (it as SongEntity).title }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so the list is
     * sized by hand, 720 wide and up to 2000 tall, before the holder at the position is found and
     * its child view clicked.
     */
    private fun tap(list: RecyclerView, position: Int, id: Int) {
        idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        idle()
    }

    /** Answers the READ_MEDIA_AUDIO prompt that [activity] has just shown, as the user would. */
    private fun answerAudioPrompt(activity: Activity, granted: Boolean) {
        // Robolectric records the last permission request; it must have asked for exactly
        // READ_MEDIA_AUDIO.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), asked.requestedPermissions.toList())
        // The grant is made first so permission checks inside the result callback see it; the
        // callback is then called directly with the same request code and permissions.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(result))
        idle()
    }

    /** The activity of [type] that [from] started, passing over one that leaves the app. */
    private fun next(from: Activity, type: Class<out Activity>): Activity {
        while (true) {
            // The activity's queue is read before the application's; starts of other types are
            // discarded, and running out of starts fails the test.
            val intent = shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity ?: throw AssertionError("no $type started")
            // The matching intent is followed, so the returned activity is the last one in the
            // chain that it starts.
            if (intent.component?.className == type.name) return AppStarter.follow(intent)
        }
    }

    @Test
    fun scanListsTheDevicesMusicOnTheLocalTab() {
        // A blank title and a bracketed unknown artist on album 11, to check how the scan names
        // them.
        addAudio(" ", "Loose", 11, "<unknown>")
        val local = startLocal()
        val songs = local.page<LocalSongFragment2>().list(R.id.recyclerView)
        // The ringtone is not music; "<Ana>" is cleaned to "Ana"; a blank title or artist reads "unknown".
        assertEquals(listOf("Rain", "Snow", "Tide", "unknown"), titles(songs))
        assertEquals(listOf("Ana", "Ana", "Bo", "unknown"), songs.models!!.map { (it as SongEntity).artistName })
    }

    @Test
    fun localTabsSwitchPagesAndMarkTheChosenTab() {
        val local = startLocal()
        // The pager's current item is the page index that each tab selects.
        val pager = local.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager2)
        local.findViewById<View>(R.id.tv_setting).performClick()
        idle()
        assertEquals(2, pager.currentItem)
        assertTrue(local.page<SettingFragment>().isVisible)
        val tab = local.findViewById<TextView>(R.id.tv_local)
        tab.performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertEquals(Color.WHITE, tab.currentTextColor)
        assertEquals(Color.parseColor("#999999"), local.findViewById<TextView>(R.id.tv_setting).currentTextColor)
    }

    @Test
    fun withoutThePermissionScanAsksAndADenialListsNothing() {
        // With no grant the music page shows its prompt; tapping scan asks for the permission, and
        // a denial keeps the prompt with an empty list.
        val local = startLocal(granted = false)
        val music = local.page<LocalMusicFragment>().requireView()
        val songs = local.page<LocalSongFragment2>().list(R.id.recyclerView)
        assertEquals(View.VISIBLE, music.findViewById<View>(R.id.no_permission_layout).visibility)
        music.findViewById<View>(R.id.ivScan).performClick()
        idle()
        answerAudioPrompt(local, granted = false)
        assertEquals(View.VISIBLE, music.findViewById<View>(R.id.no_permission_layout).visibility)
        assertEquals(emptyList<String>(), titles(songs))
    }

    @Test
    fun grantingTheLocalPromptScansTheMusic() {
        val local = startLocal(granted = false)
        val music = local.page<LocalMusicFragment>().requireView()
        // The prompt's own request button asks here; after the grant the prompt hides and the scan
        // runs in the background, hence waitFor.
        music.findViewById<View>(R.id.tvRequest).performClick()
        idle()
        answerAudioPrompt(local, granted = true)
        assertEquals(View.GONE, music.findViewById<View>(R.id.no_permission_layout).visibility)
        // Three titles: the ringtone row is not music.
        waitFor("scan after the grant") { titles(local.page<LocalSongFragment2>().list(R.id.recyclerView)) == listOf("Rain", "Snow", "Tide") }
    }

    @Test
    fun grantingTheOfflineLocalTabsPromptScansTheMusic() {
        // The same flow on the offline screen's local tab, whose prompt layout has its own id.
        val offline = startOffline(granted = false)
        val fragment = offline.page<LocalSongFragment>()
        val prompt = fragment.requireView().findViewById<View>(R.id.noPermissionLayout)
        assertEquals(View.VISIBLE, prompt.visibility)
        fragment.requireView().findViewById<View>(R.id.tvRequest).performClick()
        idle()
        answerAudioPrompt(offline, granted = true)
        assertEquals(View.GONE, prompt.visibility)
        waitFor("scan after the grant") { titles(fragment.list(R.id.recyclerView)) == listOf("Rain", "Snow", "Tide") }
    }

    @Test
    fun theOfflineDownloadedTabWithNothingDownloadedShowsTheEmptyViewThatOpensSearch() {
        val offline = startOffline()
        // tvOffline selects the downloaded tab; with nothing downloaded, its empty view's go
        // button must be shown and must open SearchActivity.
        offline.findViewById<View>(R.id.tvOffline).performClick()
        idle()
        val go = offline.page<OfflineDownloadFragment>().requireView().findViewById<View>(R.id.tvGo)
        assertTrue(go.isShown)
        go.performClick()
        next(offline, SearchActivity::class.java)
    }

    @Test
    fun scanButtonFindsNewAudio() {
        val local = startLocal()
        // Added after the first scan, so only a rescan can list it; waitFor waits for four titles
        // and their order is then checked.
        addAudio("Wave", "Sea", 9, "Bo")
        local.findViewById<View>(R.id.ivScan).performClick()
        val songs = local.page<LocalSongFragment2>().list(R.id.recyclerView)
        waitFor("rescan") { titles(songs).size == 4 }
        assertEquals(listOf("Rain", "Snow", "Tide", "Wave"), titles(songs))
    }

    @Test
    fun albumRowOpensSongListWithItsTwoSongs() {
        val local = startLocal()
        local.findViewById<View>(R.id.tvAlbum).performClick()
        idle()
        val albums = local.page<LocalAlbumFragment>().list(R.id.recycler_view)
        // Two albums from the three music rows, Weather (7) and Sea (9); the System album holds
        // only the non-music row.
        assertEquals(2, albums.models!!.size)
        // Position 0 must be Weather, since the song list it opens is checked for that title.
        tap(albums, 0, R.id.item)
        // The whole tile opens the album: it shows no play mark of its own.
        assertFalse(albums.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPlayAlbum).isShown)
        // SongListActivity receives the album as a SongList under the key local.
        val list = next(local, SongListActivity::class.java)
        val songs = list.intent.getParcelableExtra<SongList>("local")!!
        assertEquals("Weather", songs.title)
        assertEquals(listOf("Rain", "Snow"), titles(list.findViewById(R.id.recycler_view)))
    }

    @Test
    fun artistRowOpensSongListWithTheArtistsSongs() {
        val local = startLocal()
        local.findViewById<View>(R.id.tvArtist).performClick()
        idle()
        val artists = local.page<LocalArtistFragment>().list(R.id.recycler_view)
        // Two artists, because "<Ana>" is cleaned to Ana and merges with it; position 0 is Ana,
        // with both Weather songs.
        assertEquals(2, artists.models!!.size)
        tap(artists, 0, R.id.relative22)
        val list = next(local, SongListActivity::class.java)
        assertEquals(listOf("Rain", "Snow"), titles(list.findViewById(R.id.recycler_view)))
    }

    @Test
    fun songRowPlaysFromItsFile() {
        val local = startLocal()
        // Position 1 is Snow in the song list.
        tap(local.page<LocalSongFragment2>().list(R.id.recyclerView), 1, R.id.item_song_layout)
        val player = AppContextHolder.player().player
        // Playback uses the row's _data path as the media uri.
        waitFor("playing Snow") { player.currentMediaItem?.localConfiguration?.uri?.toString() == "/sdcard/Music/Snow.mp3" }
        assertEquals("Snow", player.mediaMetadata.title)
    }

    /** Local mode's Library tab, its offline shortcut, then the offline screen's Local tab. */
    private fun startOffline(granted: Boolean = true): FragmentActivity {
        val local = startLocal(granted)
        // tv_library opens the Library tab, whose offline view starts OfflineActivity; tvLocal
        // then picks that screen's local tab.
        local.findViewById<View>(R.id.tv_library).performClick()
        idle()
        local.page<LibraryFragment>().requireView().findViewById<View>(R.id.offlineView).performClick()
        val offline = next(local, OfflineActivity::class.java) as FragmentActivity
        offline.findViewById<View>(R.id.tvLocal).performClick()
        idle()
        return offline
    }

    @Test
    fun shuffleQueuesEveryLocalSongFromItsFile() {
        // Added before launch, so the first scan already has four music rows.
        addAudio("Wave", "Sea", 9, "Bo")
        val offline = startOffline()
        offline.page<LocalSongFragment>().requireView().findViewById<View>(R.id.tvShuffle).performClick()
        val player = AppContextHolder.player().player
        waitFor("local queue") { player.mediaItemCount == 4 }
        // Compared as sets, so the check holds whatever order shuffle puts the queue in.
        assertEquals(listOf("Rain", "Snow", "Tide", "Wave").map { "/sdcard/Music/$it.mp3" }.toSet(),
            (0 until 4).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() }.toSet())
        assertEquals(true, PreferenceStore.isShuffle.value)
    }

    @Test
    fun deletedSongStaysHiddenOnTheNextScan() {
        val offline = startOffline()
        val fragment = offline.page<LocalSongFragment>()
        val songs = fragment.list(R.id.recyclerView)
        // tvEdit turns on edit mode; tapping row 1 selects Snow.
        assertEquals(listOf("Rain", "Snow", "Tide"), titles(songs))
        fragment.requireView().findViewById<View>(R.id.tvEdit).performClick()
        tap(songs, 1, R.id.item_song_edit_layout)
        // A local row shows its cover, its texts and, while editing, its select mark: no play, download or more controls.
        val row = songs.findViewHolderForAdapterPosition(1)!!.itemView
        // The visible leaf views other than texts and the recent view must be just the cover and
        // select icons.
        assertEquals(setOf(R.id.iv_image, R.id.iv_select), views(row) { it.isShown && it !is ViewGroup && it !is TextView && it.id != R.id.recent }.map { it.id }.toSet())
        assertTrue(row.findViewById<View>(R.id.iv_select).isSelected)
        // delete_view opens the DeletePopup that the fragment keeps in its adapter value; its
        // count must be 1.
        fragment.requireView().findViewById<View>(R.id.delete_view).performClick()
        idle()
        val popup = fragment.adapter.value as DeletePopup
        assertEquals("Delete 1 songs?", popup.binding.title.text.toString())
        popup.binding.tvDelete.performClick()
        // Confirming records one hidden id, rescans without Snow, shows a toast and leaves edit
        // mode; the provider row stays, since its delete changes nothing.
        waitFor("rescan after delete") { titles(songs) == listOf("Rain", "Tide") }
        assertEquals(1, PreferenceStore.deletedSongIds.size)
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast())
        assertFalse(fragment.editMode)
    }
}
