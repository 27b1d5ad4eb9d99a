package app.browse

import android.content.Context
import com.zionhuang.innertube.YouTube
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.WatchEndpoint
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.YouTubeLocale
import com.zionhuang.innertube.pages.AlbumPage
import com.zionhuang.innertube.pages.MoodAndGenres
import com.zionhuang.innertube.pages.NextResult
import com.zionhuang.innertube.pages.PlaylistPage
import com.zionhuang.innertube.pages.SearchResult
import com.zionhuang.innertube.pages.SearchSummary
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.serialization.gson.gson
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The music catalogue behind every browse, search, chart, mood and lyrics screen. Each call gives
 * a Result: a failure (an unknown id, a failed request) is returned, not thrown.
 */
object MusicRepository {
    /** The client of the browse requests; LoginWebViewClient sets its cookie after a login. */
    @JvmField
    val request = BrowseRequest().apply {
        // A locale with an empty country falls back to "US". The full language tag is sent as the
        // language.
        locale = YouTubeLocale(Locale.getDefault().country.ifEmpty { "US" }, Locale.getDefault().toLanguageTag())
        httpClient = HttpClient(OkHttp) {
            // With expectSuccess, a non-2xx answer throws, and runCatching in each call turns that
            // into a failed Result.
            expectSuccess = true
            install(ContentNegotiation) { gson() }
            // The api.host setting (set by the stand-in server) replaces the service's host.
            defaultRequest { url((System.getProperty(YouTube.HOST) ?: "https://music.youtube.com/") + "youtubei/v1/") }
        }
    }

    /**
     * innerTube and client are the same object as request, so a change made through one is seen by
     * all three.
     */
    val innerTube get() = request

    val client get() = request

    /** Songs, albums or artists whose names hold the query, as the params filter picks. */
    suspend fun search(query: String, params: String?): Result<SearchResult> = runCatching {
        SearchResult(YouTube.search(query, params))
    }

    suspend fun moodAndGenres(): Result<List<MoodAndGenres>> = runCatching { YouTube.moodAndGenres() }

    suspend fun browseMood(browseId: String, params: String?): Result<List<SearchSummary>> = runCatching {
        // A null answer becomes a NoSuchElementException inside the returned failure.
        YouTube.mood(browseId, params) ?: throw NoSuchElementException("No mood $browseId/$params")
    }

    /** A playlist page; without loadAll only its first PAGE_SIZE songs. */
    suspend fun fetchPlaylist(id: String, loadAll: Boolean): Result<PlaylistPage> = runCatching {
        val page = YouTube.playlist(id) ?: throw NoSuchElementException("No playlist $id")
        // Without loadAll, a 250-song page keeps its first 100 songs; copy leaves the other fields
        // as they were.
        if (loadAll) page else page.copy(songs = page.songs.take(PAGE_SIZE))
    }

    suspend fun playlist(id: String, loadAll: Boolean): Result<PlaylistPage> = fetchPlaylist(id, loadAll)

    /** An album page read from the browse answer, with its songs when withSongs is true. */
    suspend fun fetchAlbum(id: String, withSongs: Boolean): Result<AlbumPage> = runCatching {
        // Anything this throws is returned as a failure, not thrown to the caller.
        AlbumPageLoader(this, id, withSongs)
    }

    suspend fun albumSongs(playlistId: String): Result<List<SongItem>> = runCatching {
        YouTube.albumSongs(playlistId) ?: throw NoSuchElementException("No album playlist $playlistId")
    }

    /** The chart playlists of a country, grouped by chart. */
    suspend fun fetchCharts(gl: String?): Result<List<SearchSummary>?> = runCatching { YouTube.charts(gl) }

    /** The charts page: the chart playlists of a country and the top artists. */
    suspend fun loadCharts(gl: String?): Result<List<SearchSummary>?> = runCatching {
        // "Top artists" always comes after the country's chart summaries.
        YouTube.charts(gl) + SearchSummary("Top artists", YouTube.topArtists())
    }

    /** The top music videos and artists of the country the app's configuration names. */
    suspend fun loadTopCharts(app: Context): Result<List<SearchSummary>?> = runCatching {
        // The country of the first configured locale picks the charts. An empty country is passed
        // as it is.
        YouTube.topCharts(app.resources.configuration.locales[0].country)
    }

    suspend fun fetchExploreAlbums(): Result<List<AlbumItem>> = runCatching { YouTube.newReleases() }

    suspend fun next(endpoint: WatchEndpoint): Result<NextResult> = runCatching {
        YouTube.next(endpoint.videoId) ?: throw NoSuchElementException("No song ${endpoint.videoId}")
    }

    suspend fun getNext(endpoint: WatchEndpoint): Result<NextResult> = next(endpoint)

    suspend fun getRelated(browseId: String): Result<List<SearchSummary>> = runCatching {
        YouTube.related(browseId) ?: throw NoSuchElementException("No related page $browseId")
    }

    /** The plain lyrics behind a lyrics endpoint, or null when there are none. */
    suspend fun lyrics(endpoint: BrowseEndpoint): Result<String?> = runCatching { YouTube.lyrics(endpoint.browseId) }

    /** A song's lyrics from its timed cues, the text of one cue a line. */
    suspend fun directLyrics(id: String): Result<String> = runCatching {
        // Missing cues fail with IllegalStateException, where the other calls use
        // NoSuchElementException.
        val cues = YouTube.transcript(id) ?: throw IllegalStateException("No lyrics for $id")
        // Each cue's first part is dropped. Texts "Hello" and "World" give "Hello\nWorld".
        cues.joinToString("\n") { (_, text) -> text }
    }

    /** The address a song's audio is played from. */
    suspend fun resolve(text: String): Result<String> = runCatching {
        YouTube.stream(text) ?: throw NoSuchElementException("No song $text")
    }

    /**
     * Used only for playlists fetched without loadAll.
     */
    private const val PAGE_SIZE = 100
}

/** Browses one id with the request's defaults: no params, continuation or form, unauthenticated. */
suspend fun BrowseRequest.browse(client: YouTubeClient, browseId: String): HttpResponse =
    suspendCoroutineUninterceptedOrReturn { BrowseRequest.browse(this, client, browseId, null, null, null, false, it, 4 or 8 or 32 or 64) }
