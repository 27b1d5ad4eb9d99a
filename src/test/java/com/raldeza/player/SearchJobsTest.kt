/*
 * Drives the app's search flow in Robolectric, starting from the app's real start. Each test
 * reaches SearchActivity through Home's Search tab, types a query and presses the keyboard's
 * search key. It then reads the RecyclerView models of the song, album and artist pages and the
 * activity's search history. Results are read through fragment and results, which first wait for
 * the page fragment and then for a non-empty row list. Every query first waits 550 ms, past the
 * 500 ms debounce, except in the test that checks that debounce.
 */
package com.raldeza.player

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.offline.DiscoveryFragment
import app.offline.SearchAlbumFragment
import app.offline.SearchArtistFragment
import app.offline.SearchFragment
import app.offline.SearchSongFragment
import base.ActionItem
import com.drake.brv.utils.models
import com.drake.statelayout.Status
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.GuideActivity
import com.raldeza.player.ui.act.HomeActivity
import com.raldeza.player.ui.act.LaunchActivity
import com.raldeza.player.ui.act.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.util.concurrent.TimeUnit

/**
 * In PAUSED mode Robolectric runs main-looper tasks only when the looper is idled or advanced, so
 * steps that post work are followed by idle(), waitFor or a helper built on it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SearchJobsTest {
    companion object {
        // Before Robolectric creates the app, so that the app's start asks this server (its config answer).
        @BeforeClass @JvmStatic fun startServer() { CatalogueServer.start() }
    }

    @Test
    fun searchListsMatchingSongsAlbumsAndArtistsAndKeepsTheQuery() {
        val search = openSearch()
        search(search, "amber")
        // For "amber" the song page lists four songs, and their order is part of the check.
        val songs = results<SearchSongFragment>(search) { it.binding.recyclerView.models }
        assertEquals(listOf("Harbour Lights", "Seagull Morning", "Paper Moons", "Ink and Rain"), songs.map { (it as SongEntity).title })
        // Switching to the album tab shows that page's results for the same query without
        // searching again.
        search.binding.tvAlbum.performClick()
        val albums = results<SearchAlbumFragment>(search) { it.binding.recyclerView.models }
        assertEquals(listOf("Harbour Lights", "Paper Moons"), albums.map { (it as SongEntity).title })
        search.binding.tvArtist.performClick()
        val artists = results<SearchArtistFragment>(search) { it.binding.recyclerView.models }
        assertEquals(listOf("Amber Lane"), artists.map { (it as SongEntity).title })
        // The query is kept as the first row of the activity's history list, which holds the
        // newest query first.
        assertEquals("amber", (search.binding.recyclerView.models!!.first() as ActionItem).text)
    }

    @Test
    fun theSameQueryTwiceIsStoredOnce() {
        val search = openSearch()
        search(search, "tide")
        search(search, "salt")
        search(search, "tide")
        val stored = search.searchHistory.map { (it as ActionItem).text }
        // Searching "tide" again moves it back to the front instead of adding a second entry, so
        // the history reads tide, salt.
        assertEquals(listOf("tide", "salt"), stored.take(2))
        assertEquals(1, stored.count { it == "tide" })
    }

    @Test
    fun aWordWithNoMatchShowsTheEmptyState() {
        val search = openSearch()
        search(search, "zzyzx")
        val state = fragment<SearchSongFragment>(search).binding.state
        // A query with no match leaves the rows empty, and results() waits for a non-empty list,
        // so the state layout's EMPTY status is awaited instead.
        waitFor("empty state") { state.status.takeIf { it == Status.EMPTY } }
        assertTrue(fragment<SearchSongFragment>(search).binding.recyclerView.models.isNullOrEmpty())
    }

    @Test
    fun aHistoryRowSearchesItAgain() {
        val search = openSearch()
        search(search, "tide")
        search.binding.ivClear.performClick()
        // Clicking the history row runs a search, so the 500 ms debounce window since the last
        // search must pass first.
        Thread.sleep(550)
        views(search.binding.recyclerView, R.id.item_search_record_layout).first().performClick()
        idle()
        // The row puts its own text back into the box and searches it, so the song page shows the
        // "tide" results.
        assertEquals("tide", search.binding.editText.text.toString())
        val songs = results<SearchSongFragment>(search) { it.binding.recyclerView.models }
        assertEquals(listOf("Salt and Stone", "Breakwater", "Low Tide", "Driftwood"), songs.map { (it as SongEntity).title })
    }

    @Test
    fun aSongResultPlaysFromItsRowAndRecordsItsArtist() {
        val search = openSearch()
        search(search, "amber")
        val page = fragment<SearchSongFragment>(search)
        // Waits for the rows to be bound before views() reads the row views.
        results<SearchSongFragment>(search) { it.binding.recyclerView.models }
        // The listener is registered before the click, so the first id recorded is the song that
        // this click starts.
        val played = played()
        // Clicks the second row (index 1): sHarbour02 must play, the queue must hold these four
        // ids in this order, and the song's artist is stored as searchPlayedArtist.
        views(page.binding.recyclerView, R.id.item_song_layout)[1].performClick()
        assertEquals("sHarbour02", waitFor("song playing") { played.firstOrNull() })
        assertEquals(listOf("sHarbour01", "sHarbour02", "sPaper01", "sPaper02"), AppContextHolder.playerController().queue.value!!.map { it.mediaId })
        assertEquals("Amber Lane", PreferenceStore.searchPlayedArtist)
    }

    @Test
    fun albumAndArtistResultsOpenTheirPages() {
        val search = openSearch()
        search(search, "amber")
        search.binding.tvAlbum.performClick()
        val albums = fragment<SearchAlbumFragment>(search)
        results<SearchAlbumFragment>(search) { it.binding.recyclerView.models }
        // The first album row opens AlbumDetailActivity, carrying the album's browse id and the
        // album type.
        views(albums.binding.recyclerView, R.id.item).first().performClick()
        val album = open(search, AlbumDetailActivity::class.java)
        assertEquals(AlbumDetail("MPREharbour", PlaylistType.album), album.albumDetail)
        // SearchActivity is still the activity in use, so its artist tab is switched and the first
        // artist row opens ArtistDetailActivity with the artist's id.
        search.binding.tvArtist.performClick()
        val artists = fragment<SearchArtistFragment>(search)
        results<SearchArtistFragment>(search) { it.binding.recyclerView.models }
        views(artists.binding.recyclerView, R.id.item_artist_layout).first().performClick()
        assertEquals("UCamberlane", (open(search, ArtistDetailActivity::class.java)).artistId)
    }

    @Test
    fun thePlayerTitleSearchesTheSongPlaying() {
        val home = startHome()
        val feed = home.supportFragmentManager.fragments.filterIsInstance<DiscoveryFragment>().first().binding.recyclerView
        // The catalogue's rows (a chart playlist's card among them) have replaced the bundled ones.
        val rows = waitFor("feed songs") { feed.models?.takeIf { rows -> rows.any { it is BigAlbumModel && it.id == "PLtopglobal" } } }
        // The first song of the first SongModel row; the first song row view in the feed is taken
        // as this song when it is clicked.
        val first = rows.filterIsInstance<SongModel>().first().list.first()
        val played = played()
        views(feed, R.id.item_song_layout).first().performClick()
        assertEquals(first.mediaId, waitFor("song playing") { played.firstOrNull() })
        // The player bar's title is set only after playback starts, so it is awaited before it is
        // read.
        waitFor("player bar") { home.binding.playerView.currentSong.title.takeIf { it.isNotEmpty() } }
        val title = home.binding.playerView.currentSong.title
        // Clicking the full title opens SearchActivity with that title already typed and searched.
        home.binding.playerView.binding.tvTitleFull.performClick()
        val search = open(home, SearchActivity::class.java)
        assertEquals(title, search.binding.editText.text.toString())
        val songs = results<SearchSongFragment>(search) { it.binding.recyclerView.models }
        assertTrue(songs.any { (it as SongEntity).title == title })
    }

    // ---- the rules performSearch rests on ----

    @Test
    fun aBlankQueryAndOneWithin500msOfTheLastSearchAreNotRun() {
        val search = openSearch()
        search(search, "   ")
        // A query of only spaces is not run, so no keyword is ever published.
        assertEquals(null, search.keywordLiveData.value)
        search(search, "salt")
        search.binding.editText.setText("tide")
        // Pressed right after "salt", inside the 500 ms window, so "tide" is dropped: the keyword
        // and the newest history entry stay "salt".
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("salt", search.keywordLiveData.value)
        assertEquals("salt", (search.searchHistory.first() as ActionItem).text)
    }

    @Test
    fun theHistoryKeepsTheLatest20Queries() {
        val search = openSearch()
        // Runs 21 queries, each at least 550 ms apart.
        for (i in 1..21) search(search, "word$i")
        val stored = search.searchHistory.map { (it as ActionItem).text }
        // Only 20 are kept: the newest, word21, comes first, and the oldest, word1, has been
        // dropped, so word2 is last.
        assertEquals(20, stored.size)
        assertEquals("word21", stored.first())
        assertEquals("word2", stored.last())
    }

    // ---- helpers ----

    private fun app() = RuntimeEnvironment.getApplication()

    /** The app's start: the first one ends on the guide, whose Start button leads to Home. */
    private fun startHome(): HomeActivity {
        // AppStarter.follow returns the activity that the launch intent ends on; on the first
        // start this is the guide.
        val first = AppStarter.follow(Intent(app(), LaunchActivity::class.java))
        // When the start skips the guide, it has to have landed on Home, and the cast fails
        // otherwise.
        if (first !is GuideActivity) return first as HomeActivity
        first.binding.tvStart.performClick()
        return open(first, HomeActivity::class.java)
    }

    /** From the app's start: Home, its Search tab, then the search box. */
    private fun openSearch(): SearchActivity {
        val home = startHome()
        // Index 1 is the Search tab. Its SearchFragment is taken only once it is resumed, and then
        // its search box is clicked to open SearchActivity.
        home.binding.bottomTab.selectTab(1)
        val tab = waitFor("search tab") { home.supportFragmentManager.fragments.filterIsInstance<SearchFragment>().firstOrNull { it.isResumed } }
        tab.binding.searchLayout.performClick()
        return open(home, SearchActivity::class.java)
    }

    /** Types the word and presses the keyboard's search key (later than the 500 ms debounce). */
    private fun search(search: SearchActivity, word: String) {
        Thread.sleep(550)
        search.binding.editText.setText(word)
        search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Lets the work posted by the search run on the paused main looper.
        idle()
    }

    /**
     * The cast gives access to supportFragmentManager. The first fragment of type F is returned,
     * waiting until one is attached.
     */
    private inline fun <reified F> fragment(search: SearchActivity): F =
        waitFor("page ${F::class.simpleName}") { (search as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull() }

    private inline fun <reified F> results(search: SearchActivity, crossinline rows: (F) -> List<Any?>?): List<Any?> {
        val page = fragment<F>(search)
        // A null or empty row list counts as not ready, so this waits until the page has at least
        // one row.
        return waitFor("results of ${F::class.simpleName}") { rows(page)?.takeIf { it.isNotEmpty() } }
    }

    /** The ids of the songs the player moves to from now on, in order. */
    private fun played(): List<String> {
        val ids = ArrayList<String>()
        AppContextHolder.playerController().player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                // A transition with no media item is skipped. Ids are appended in the order the
                // player reports them, so the returned list grows after this call returns.
                mediaItem?.let { ids += it.mediaId }
            }
        })
        return ids
    }

}
