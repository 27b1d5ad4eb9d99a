/*
 * Walks the browsing screens under Robolectric against the server CatalogueServer starts. It
 * covers the discovery feed, saving and removing a playlist or album, song and artist charts, an
 * artist's pages, a mood list and an album that fails to load. Tests click bound views in
 * RecyclerViews and follow the activity each click opens. Results are checked in the list models,
 * the bound views, the player queue or Room. Room is read through stored(), which records each id
 * it reads so that forgetSaved can delete those playlists afterwards.
 */
package com.raldeza.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.charts.PreferenceStore
import app.database.DatabaseAccess
import app.init.AppContextHolder
import app.offline.DiscoveryFragment
import com.drake.brv.utils.models
import app.offline.SearchFragment
import com.drake.statelayout.Status
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.Charts100Model
import com.raldeza.player.data.model.Charts50Model
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.AlbumListActivity
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.ChartArtistActivity
import com.raldeza.player.ui.act.ChartSongActivity
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.MoodListActivity
import com.raldeza.player.ui.act.SongListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.zionhuang.innertube.YouTube
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import standin.CatalogueServer
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BrowseJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    /** The app's database outlives a test here (one process): the playlists a test saved go again. */
    @After
    fun forgetSaved() {
        // A fresh single-thread executor keeps Room work off the main thread, and get() blocks so
        // every delete finishes before the next test. Ids that were read but never stored are
        // dropped by mapNotNull.
        Executors.newSingleThreadExecutor().submit {
            val dao = DatabaseAccess.playlistDao()
            saved.mapNotNull { dao.getPlaylistById(it) }.forEach { dao.deletePlaylist(it) }
        }.get()
    }

    @Test
    fun discoveryFeedListsTheCatalogueRows() {
        val rows = feed(startHome())
        // Titles are gathered across every SongModel row and every AlbumModel row, so it does not
        // matter which row holds them; the list serves as the failure message.
        val songs = rows.filterIsInstance<SongModel>().flatMap { it.list }.map { it.title }
        assertTrue(songs.toString(), "Night Signals" in songs && "Harbour Lights" in songs)
        val albums = rows.filterIsInstance<AlbumModel>().flatMap { it.list }.map { it.title }
        assertTrue(albums.toString(), "Blue Hours" in albums)
    }

    @Test
    fun aFeedAlbumRowSavesItsPlaylist() {
        val home = startHome()
        val row = feed(home).filterIsInstance<BigAlbumModel>().first()
        // The first iv_addAll in the list is clicked. The test expects it to belong to the row
        // read above, whose songs, in order, and title must then be stored under its id.
        views(discovery(home).binding.recyclerView, R.id.iv_addAll).first().performClick()
        val stored = waitFor("saved playlist") { stored(row.id) }
        assertEquals(row.list.map { it.mediaId }, stored.songs.map { it.mediaId })
        assertEquals(row.title, stored.title)
    }

    @Test
    fun aFeedCardsViewAllOpensItsPlaylist() {
        val home = startHome()
        val row = feed(home).filterIsInstance<BigAlbumModel>().first()
        views(discovery(home).binding.recyclerView, R.id.viewAll).first().performClick()
        val album = open(home, AlbumDetailActivity::class.java)
        // The opened screen must carry the row's id with PlaylistType.playlist and list the row's
        // songs in the same order.
        assertEquals(AlbumDetail(row.id, PlaylistType.playlist), album.albumDetail)
        val songs = waitFor("playlist songs") { album.binding.recyclerView.models?.filterIsInstance<SongEntity>()?.takeIf { it.isNotEmpty() } }
        assertEquals(row.list.map { it.mediaId }, songs.map { it.mediaId })
    }

    @Test
    fun albumFromTheFeedListsItsSongsAndSaveStoresItThenRemovesIt() {
        val home = startHome()
        feed(home)
        val list = discovery(home).binding.recyclerView
        // Cards are waited for because views can be bound after the models arrive. The opened
        // album must list exactly the songs of album.playlist, by title and in order.
        val card = waitFor("album card") { views(list, R.id.clCard).firstOrNull() }
        card.performClick()
        val album = open(home, AlbumDetailActivity::class.java)
        val songs = waitFor("album songs") { album.binding.recyclerView.models?.filterIsInstance<SongEntity>()?.takeIf { it.isNotEmpty() } }
        assertEquals(album.playlist!!.songs.map { it.title }, songs.map { it.title })
        album.binding.addView.performClick()
        // Saving stores the album under albumDetail.id with the listed media ids in order; the
        // button then turns selected.
        val stored = waitFor("saved album") { stored(album.albumDetail.id) }
        assertEquals(songs.map { it.mediaId }, stored.songs.map { it.mediaId })
        waitFor("save button selected") { album.binding.addView.isSelected.takeIf { it } }
        // A tap within 800 ms (wall clock) of the last one is ignored.
        Thread.sleep(900)
        // The second tap removes the album: the button goes unselected and Room no longer holds
        // the id.
        album.binding.addView.performClick()
        waitFor("save button unselected") { (!album.binding.addView.isSelected).takeIf { it } }
        assertNull(stored(album.albumDetail.id))
    }

    @Test
    fun songChartsListTheChartPlaylistsAndACardOpensItsSongsToShuffle() {
        val home = startHome()
        feed(home)
        views(discovery(home).binding.recyclerView, R.id.ivCharts).first().performClick()
        val charts = open(home, ChartSongActivity::class.java)
        // takeIf gives null for an empty list, which keeps waitFor waiting until rows exist.
        val rows = waitFor("charts") { charts.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        assertEquals("PLtopglobal", (rows[0] as Charts100Model).id)
        assertEquals(listOf("Top Rock", "Top Pop"), rows.drop(1).map { (it as Charts50Model).title })
        views(charts.binding.recyclerView, R.id.item_chart_song100_layout).first().performClick()
        val album = open(charts, AlbumDetailActivity::class.java)
        val songs = waitFor("chart songs") { album.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        assertTrue(album.isCharts)
        assertEquals(8, songs.size)
        assertEquals("Night Signals", (songs[0] as SongEntity).title)
        // Shuffle must queue the same 8 songs. Only the set of media ids is compared, because the
        // order is shuffled, and isShuffle must be on.
        album.binding.shuffleView.performClick()
        val queue = waitFor("shuffled queue") { AppContextHolder.playerController().queue.value?.takeIf { it.size == 8 } }
        assertEquals(songs.map { (it as SongEntity).mediaId }.toSet(), queue.map { it.mediaId }.toSet())
        assertEquals(true, PreferenceStore.isShuffle.value)
    }

    @Test
    fun artistChartsOpenTheArtistWithItsSongsAlbumsAndOtherArtists() {
        val artist = openTopArtist(startHome())
        val rows = waitFor("artist rows") { artist.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        // The chart's first row must open UCamberlane, titled Amber Lane in the collapsing bar; a
        // height above 0 shows the bar was laid out.
        assertEquals("UCamberlane", artist.artistId)
        // Whose page it is: the name over the collapsing bar and the artist's picture.
        assertEquals("Amber Lane", artist.binding.collBar.title)
        assertTrue(artist.binding.collBar.height > 0)
        waitFor("artist's picture") { showsPicture(artist.binding.ivImage, YouTube.mediaUrl("amber.png")).takeIf { it } }
        // Rows come in a fixed order: the artist's songs, then two albums, then three other
        // artists.
        assertEquals(AMBER_SONGS, (rows[0] as SongModel).list.map { it.title })
        assertEquals(listOf("Harbour Lights", "Paper Moons"), (rows[1] as AlbumModel).list.map { it.title })
        assertEquals(3, (rows[2] as ArtistModel).list.size)
    }

    @Test
    fun artistArrowsOpenItsAlbumListAndSongList() {
        val artist = openTopArtist(startHome())
        waitFor("artist rows") { artist.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        val arrows = views(artist.binding.recyclerView, R.id.iv_arrow)
        // Only the first two rows are checked for a visible arrow; arrows[1] leads to the album
        // list and arrows[0] to the song list.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), arrows.take(2).map { it.visibility })
        arrows[1].performClick()
        val albums = open(artist, AlbumListActivity::class.java)
        val tiles = waitFor("album list") { albums.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        // Album tiles are held as SongEntity models here, hence the cast.
        assertEquals(listOf("Harbour Lights", "Paper Moons"), tiles.map { (it as SongEntity).title })
        arrows[0].performClick()
        val songs = open(artist, SongListActivity::class.java)
        val list = waitFor("song list") { songs.binding.recyclerView.models?.filterIsInstance<SongEntity>()?.takeIf { it.isNotEmpty() } }
        assertEquals(AMBER_SONGS, list.map { it.title })
        // The same titles are read from the bound tv_title views, so the check covers what is
        // drawn, not only the models.
        assertEquals(AMBER_SONGS, views(songs.binding.recyclerView, R.id.tv_title).map { (it as TextView).text.toString() })
        // Tapping the second song must queue the whole list in its own order.
        views(songs.binding.recyclerView, R.id.item_song_layout)[1].performClick()
        waitFor("the list queued") { AppContextHolder.playerController().queue.value?.takeIf { q -> q.map { it.mediaId } == list.map { it.mediaId } } }
    }

    @Test
    fun aMoodTileOpensItsList() {
        val home = startHome()
        // Tab 1 must bring up a resumed SearchFragment, and the first mood image opens the Chill
        // list.
        home.binding.bottomTab.selectTab(1)
        val tab = waitFor("search tab") { home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isResumed } }
        waitFor("moods") { tab.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        views(tab.binding.recyclerView, R.id.image).first().performClick()
        val mood = open(home, MoodListActivity::class.java)
        assertEquals("Chill", mood.binding.title.text.toString())
        val rows = waitFor("mood rows") { mood.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Harbour Lights", "Paper Moons", "Harbour Radio", "Low Tide", "Blue Hours"), (rows[0] as SongModel).list.map { it.title })
        // The songs' grid shows its first column of four.
        val shown = views(mood.binding.recyclerView, R.id.item_song_layout).map { it.findViewById<TextView>(R.id.tv_title).text.toString() }
        // Five songs sit in the model, but the bound views stop at Low Tide.
        assertEquals(listOf("Harbour Lights", "Paper Moons", "Harbour Radio", "Low Tide"), shown)
        val tile = (rows[1] as AlbumModel).list.first()
        // ivPlayAlbum on the first album tile opens that tile's albumId as PlaylistType.album, and
        // its songs must load.
        views(mood.binding.recyclerView, R.id.ivPlayAlbum).first().performClick()
        val album = open(mood, AlbumDetailActivity::class.java)
        assertEquals(AlbumDetail(tile.albumId, PlaylistType.album), album.albumDetail)
        waitFor("album songs") { album.binding.recyclerView.models?.filterIsInstance<SongEntity>()?.takeIf { it.isNotEmpty() } }
    }

    @Test
    fun anAlbumThatCannotBeLoadedShowsTheErrorState() {
        // The test expects loading of MPREmissing to fail. The screen is started straight from
        // this intent, without Home.
        val intent = Intent(app(), AlbumDetailActivity::class.java).putExtra("data", AlbumDetail("MPREmissing", PlaylistType.album))
        val album = AppStarter.follow(intent) as AlbumDetailActivity
        // Passes once the state layout's status is ERROR; any other status keeps it waiting.
        waitFor("error state") { album.binding.state.status.takeIf { it == Status.ERROR } }
    }

    // ---- helpers ----

    private val AMBER_SONGS = listOf("Harbour Lights", "Seagull Morning", "Paper Moons", "Ink and Rain")

    /** The feed's artist chart, then its first row (the artist with the most plays). */
    private fun openTopArtist(home: HomeActivity): ArtistDetailActivity {
        feed(home)
        // Each click waits until the list it targets has models, because an empty list has no
        // ivArtist or item_artist_layout view to find.
        views(discovery(home).binding.recyclerView, R.id.ivArtist).first().performClick()
        val chart = open(home, ChartArtistActivity::class.java)
        waitFor("artist chart") { chart.binding.recyclerView.models?.takeIf { it.isNotEmpty() } }
        views(chart.binding.recyclerView, R.id.item_artist_layout).first().performClick()
        return open(chart, ArtistDetailActivity::class.java)
    }

    private fun app() = RuntimeEnvironment.getApplication()

    /** The app's start: the first one ends on the guide, whose Start button leads to Home (Discover tab). */
    private fun startHome(): HomeActivity {
        val first = AppStarter.follow(Intent(app(), LaunchActivity::class.java))
        // When follow already ends on Home, the guide is skipped; any other screen fails the cast.
        if (first !is GuideActivity) return first as HomeActivity
        // Clicking tvStart on the guide must lead to HomeActivity.
        first.binding.tvStart.performClick()
        return open(first, HomeActivity::class.java)
    }

    /**
     * first() throws if Home has no DiscoveryFragment yet.
     */
    private fun discovery(home: HomeActivity) =
        (home as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().first()

    /** The feed's rows once the catalogue's have replaced the bundled ones (a chart playlist's card). */
    private fun feed(home: HomeActivity): List<Any?> =
        waitFor("discovery feed") { discovery(home).binding.recyclerView.models?.takeIf { rows -> rows.any { it is BigAlbumModel && it.id == "PLtopglobal" } } }

    /**
     * JUnit makes a new instance for each test, so this set holds only the ids the current test
     * read.
     */
    private val saved = HashSet<String>()

    /** A playlist as Room holds it (read off the main thread, as Room asks). */
    private fun stored(id: String): CustomPlaylist? {
        // The id is recorded before the read, so a playlist saved after a null read is still
        // deleted by forgetSaved.
        saved += id
        return Executors.newSingleThreadExecutor().submit<CustomPlaylist?> { DatabaseAccess.playlistDao().getPlaylistById(id) }.get()
    }

}
