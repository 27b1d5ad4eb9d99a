// Stand-in for the innertube library's YouTube client (com.zionhuang.innertube, not served; its
// server can't be had). Every answer is computed from the catalogue file stubs/catalogue/catalogue.json
// (on the class path as /catalogue/catalogue.json); covers and audio clips are served by
// standin.CatalogueServer under media/ on the host that the api.host setting names.
package com.zionhuang.innertube

import com.google.gson.Gson
import com.zionhuang.innertube.models.Album
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.Artist
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.BrowseEndpoint
import com.zionhuang.innertube.models.NavigationEndpoint
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.Run
import com.zionhuang.innertube.models.Runs
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.YTItem
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.pages.MoodAndGenres
import com.zionhuang.innertube.pages.NextResult
import com.zionhuang.innertube.pages.PlaylistPage
import com.zionhuang.innertube.pages.SearchSummary

object YouTube {
    /** The setting that points the client's base URLs at a host: "http://127.0.0.1:port/". */
    const val HOST = "api.host"

    // The result filters that the search screens pass.
    const val FILTER_SONG = "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D"
    const val FILTER_ALBUM = "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D"
    const val FILTER_ARTIST = "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D"

    const val MOODS_BROWSE_ID = "FEmusic_moods_and_genres_category"
    private const val LYRICS_PREFIX = "MPLY"
    private const val RELATED_PREFIX = "MPTR"

    private class ArtistRow(val id: String, val name: String, val genre: String, val art: String)
    private class AlbumRow(val id: String, val playlistId: String, val title: String, val artist: String, val year: Int, val genre: String, val art: String, val songs: List<String>)
    private class SongRow(val id: String, val title: String, val artist: String, val duration: Int, val plays: Int, val audio: String, val moods: List<String>?, val lyrics: List<List<Any>>?)
    private class PlaylistRow(val id: String, val title: String, val chart: String?, val gl: String?, val genre: String?, val art: String, val songs: List<String>)
    private class MoodRow(val group: String, val title: String, val params: String, val color: String)
    private class Data(val artists: List<ArtistRow>, val albums: List<AlbumRow>, val songs: List<SongRow>, val playlists: List<PlaylistRow>, val moods: List<MoodRow>, val library: List<String>)

    private val data: Data by lazy {
        YouTube::class.java.getResourceAsStream("/catalogue/catalogue.json")!!.reader().use {
            Gson().fromJson(it, Data::class.java)
        }
    }

    fun host(): String = System.getProperty(HOST) ?: "https://music.youtube.com/"

    fun mediaUrl(file: String) = host() + "media/" + file

    private fun artist(id: String) = data.artists.first { it.id == id }
    private fun albumOf(song: SongRow) = data.albums.firstOrNull { song.id in it.songs }
    private fun song(id: String) = data.songs.firstOrNull { it.id == id }
    private fun genreOf(song: SongRow) = albumOf(song)?.genre ?: artist(song.artist).genre

    private fun SongRow.item(): SongItem {
        val album = albumOf(this)
        return SongItem(id, title, listOf(artist(artist).let { Artist(it.name, it.id) }),
            album?.let { Album(it.title, it.id) }, duration, mediaUrl(album?.art ?: artist(artist).art))
    }

    private fun AlbumRow.item() = AlbumItem(id, playlistId, title, listOf(artist(artist).let { Artist(it.name, it.id) }), year, mediaUrl(art))

    private fun ArtistRow.item() = ArtistItem(id, name, mediaUrl(art))

    private fun PlaylistRow.item() = PlaylistItem(id, title, "${songs.size} songs", mediaUrl(art))

    /** Items whose title, artist or album holds every word of the query; the filter picks one kind of item. */
    fun search(query: String, filter: String?): List<YTItem> {
        // Words are matched as substrings here; the library sends the query to the YouTube Music
        // search service instead.
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        if (words.isEmpty()) return emptyList()
        fun matches(vararg texts: String) = words.all { w -> texts.any { it.lowercase().contains(w) } }
        val songs = data.songs.filter { matches(it.title, artist(it.artist).name, albumOf(it)?.title.orEmpty()) }.map { it.item() }
        val albums = data.albums.filter { matches(it.title, artist(it.artist).name) }.map { it.item() }
        val artists = data.artists.filter { matches(it.name) }.map { it.item() }
        return when (filter) {
            FILTER_SONG -> songs
            FILTER_ALBUM -> albums
            FILTER_ARTIST -> artists
            else -> artists + albums + songs + data.playlists.filter { matches(it.title) }.map { it.item() }
        }
    }

    fun album(browseId: String): AlbumItem? = data.albums.firstOrNull { it.id == browseId }?.item()

    /** Songs of the album that the playlist id belongs to, or null for an unknown id. */
    fun albumSongs(playlistId: String): List<SongItem>? =
        data.albums.firstOrNull { it.playlistId == playlistId }?.songs?.mapNotNull { song(it)?.item() }

    /** A playlist, or an album looked up by its browse or playlist id, with its songs. */
    fun playlist(id: String): PlaylistPage? {
        data.playlists.firstOrNull { it.id == id }?.let { row ->
            return PlaylistPage(row.item(), row.songs.mapNotNull { song(it)?.item() })
        }
        val album = data.albums.firstOrNull { it.id == id || it.playlistId == id } ?: return null
        return PlaylistPage(PlaylistItem(album.playlistId, album.title, artist(album.artist).name, mediaUrl(album.art)),
            album.songs.mapNotNull { song(it)?.item() })
    }

    /** The signed-in account's library: the catalogue's playlists that belong to the account. */
    fun libraryPlaylists(): List<PlaylistItem> = data.library.mapNotNull { id -> data.playlists.firstOrNull { it.id == id }?.item() }

    /** The browse answer for an album page, in the shape of the server's JSON; null for an unknown id. */
    fun browse(browseId: String): BrowseResponse? {
        val album = data.albums.firstOrNull { it.id == browseId } ?: return null
        val artist = artist(album.artist)
        val header = BrowseResponse.Header(
            Runs(listOf(Run(album.title))),
            Runs(listOf(Run(artist.name, NavigationEndpoint(BrowseEndpoint(artist.id))))),
            Runs(listOf(Run("Album"), Run(" • "), Run(album.year.toString()))),
            BrowseResponse.Thumbnail(BrowseResponse.MusicThumbnail(BrowseResponse.Thumbnails(listOf(BrowseResponse.Url(mediaUrl(album.art)))))),
        )
        val sections = BrowseResponse.SectionList(listOf(BrowseResponse.Section(musicResponsiveHeaderRenderer = header)))
        val shelf = BrowseResponse.SectionList(listOf(BrowseResponse.Section(musicPlaylistShelfRenderer = BrowseResponse.PlaylistShelf(album.playlistId))))
        return BrowseResponse(
            BrowseResponse.Contents(BrowseResponse.TwoColumn(listOf(BrowseResponse.Tab(BrowseResponse.TabRenderer(BrowseResponse.TabContent(sections)))), BrowseResponse.SecondaryContents(shelf))),
            BrowseResponse.Microformat(BrowseResponse.MicroformatData(host() + "playlist?list=" + album.playlistId)),
        )
    }

    /** An artist's page: its songs and its albums, each with the link of its "more" arrow; null for an unknown id. */
    fun artistPage(id: String): List<SearchSummary>? {
        if (data.artists.none { it.id == id }) return null
        return listOf(
            SearchSummary("Songs", data.songs.filter { it.artist == id }.map { it.item() }, BrowseEndpoint(id, "songs")),
            SearchSummary("Albums", data.albums.filter { it.artist == id }.map { it.item() }, BrowseEndpoint(id, "albums")),
        )
    }

    /** What plays after a song: the rest of its album, then the rest of its genre by plays. */
    fun next(videoId: String): NextResult? {
        val song = song(videoId) ?: return null
        val album = albumOf(song)?.songs.orEmpty().mapNotNull { song(it) }
        val genre = data.songs.filter { genreOf(it) == genreOf(song) }.sortedByDescending { it.plays }
        val queue = (listOf(song) + album + genre).distinctBy { it.id }
        return NextResult(
            song.title,
            queue.map { it.item() },
            if (song.lyrics.isNullOrEmpty()) null else BrowseEndpoint(LYRICS_PREFIX + song.id),
            BrowseEndpoint(RELATED_PREFIX + song.id),
        )
    }

    /** Sections related to a song: songs that share its genre or mood, and artists of its genre. */
    fun related(browseId: String): List<SearchSummary>? {
        val song = song(browseId.removePrefix(RELATED_PREFIX))?.takeIf { browseId.startsWith(RELATED_PREFIX) } ?: return null
        val songs = data.songs.filter {
            it.id != song.id && (genreOf(it) == genreOf(song) || it.moods.orEmpty().any { m -> m in song.moods.orEmpty() })
        }.sortedByDescending { it.plays }
        val artists = data.artists.filter { it.id != song.artist && it.genre == genreOf(song) }
        return listOf(SearchSummary("You might also like", songs.map { it.item() }),
            SearchSummary("Similar artists", artists.map { it.item() })).filter { it.items.isNotEmpty() }
    }

    /** Timed lines of a song's lyrics, (start in ms, text); null when the song has none. */
    fun transcript(videoId: String): List<Pair<Int, String>>? =
        song(videoId)?.lyrics?.takeIf { it.isNotEmpty() }?.map { (it[0] as Number).toInt() to it[1] as String }

    fun lyrics(browseId: String): String? =
        if (browseId.startsWith(LYRICS_PREFIX)) transcript(browseId.removePrefix(LYRICS_PREFIX))?.joinToString("\n") { it.second } else null

    fun moodAndGenres(): List<MoodAndGenres> = data.moods.groupBy { it.group }.map { (group, rows) ->
        MoodAndGenres(group, rows.map { MoodAndGenres.Item(it.title, android.graphics.Color.parseColor(it.color), BrowseEndpoint(MOODS_BROWSE_ID, it.params)) })
    }

    /** Sections of one mood or genre (params): its songs, albums and playlists; for an artist's id, its albums. */
    fun mood(browseId: String, params: String?): List<SearchSummary>? {
        data.artists.firstOrNull { it.id == browseId }?.let { artist ->
            return listOf(SearchSummary("Albums", data.albums.filter { it.artist == artist.id }.map { it.item() }))
        }
        if (browseId != MOODS_BROWSE_ID || data.moods.none { it.params == params }) return null
        val songs = data.songs.filter { genreOf(it) == params || params in it.moods.orEmpty() }.sortedByDescending { it.plays }
        val albums = data.albums.filter { it.genre == params || it.songs.any { s -> s in songs.map { it.id } } }
        val playlists = data.playlists.filter { it.genre == params }
        return listOf(
            SearchSummary("Songs", songs.map { it.item() }),
            SearchSummary("Albums", albums.map { it.item() }),
            SearchSummary("Playlists", playlists.map { it.item() }),
        ).filter { it.items.isNotEmpty() }
    }

    /** Chart playlists of a country (or worldwide), grouped by chart. */
    fun charts(gl: String?): List<SearchSummary> = chartPlaylists(gl).groupBy { it.chart!! }
        .map { (chart, rows) -> SearchSummary(chart, rows.map { it.item() }) }

    private fun chartPlaylists(gl: String?) = data.playlists.filter { it.chart != null && (it.gl == "ZZ" || it.gl.equals(gl, true)) }

    /** The songs of the country's video chart in chart order, and the artists by their plays. */
    fun topCharts(gl: String?): List<SearchSummary> {
        val chart = chartPlaylists(gl).firstOrNull { it.chart == "Video charts" }
        val songs = chart?.songs?.mapNotNull { song(it) } ?: data.songs.sortedByDescending { it.plays }
        return listOf(SearchSummary("Top music videos", songs.map { it.item() }), SearchSummary("Top artists", topArtists()))
    }

    fun topArtists(): List<ArtistItem> = data.artists.sortedByDescending { a -> data.songs.filter { it.artist == a.id }.sumOf { it.plays } }.map { it.item() }

    /** Albums, newest first. */
    fun newReleases(): List<AlbumItem> = data.albums.sortedByDescending { it.year }.map { it.item() }

    /** Where a song's audio is served. */
    fun stream(videoId: String): String? = song(videoId)?.let { mediaUrl(it.audio) }
}
