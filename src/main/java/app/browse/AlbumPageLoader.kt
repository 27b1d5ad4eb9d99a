/*
 * Builds an album page from one WEB_REMIX browse call. The response is read for the album's
 * playlist id, title, artists, year and cover URL, and the song list is fetched separately, only
 * when asked for. Every header field comes from the first section of the first tab, so a response
 * in another shape throws a NullPointerException instead of returning a partial album.
 */
package app.browse

import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.Artist
import com.zionhuang.innertube.models.YouTubeClient
import com.zionhuang.innertube.models.response.BrowseResponse
import com.zionhuang.innertube.pages.AlbumPage
import io.ktor.client.call.body

suspend fun AlbumPageLoader(repository: MusicRepository, browseId: String, includeSongs: Boolean): AlbumPage {
    val response = repository.innerTube.browse(YouTubeClient.WEB_REMIX, browseId).body<BrowseResponse>()
    // The text after the canonical URL's first '=' becomes the playlist id, so
    // ".../playlist?list=OLAK5" gives "OLAK5". Without a microformat, the id comes from the first
    // playlist shelf, and the `!!` throws if both are missing.
    val playlistId = response.microformat?.microformatDataRenderer?.urlCanonical?.let {
        it.substringAfter('=')
    } ?: response.contents?.twoColumnBrowseResultsRenderer?.secondaryContents?.sectionListRenderer?.contents
        ?.firstOrNull()?.musicPlaylistShelfRenderer?.playlistId!!
    val album = AlbumItem(
        browseId = browseId,
        playlistId = playlistId,
        title = response.contents?.twoColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents?.firstOrNull()
            ?.musicResponsiveHeaderRenderer?.title?.runs?.firstOrNull()?.text!!,
        artists = response.contents?.twoColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents
            ?.firstOrNull()
            ?.musicResponsiveHeaderRenderer?.straplineTextOne?.runs
            ?.map { run ->
                Artist(
                    name = run.text,
                    id = run.navigationEndpoint?.browseEndpoint?.browseId
                )
            }!!,
        year = response.contents?.twoColumnBrowseResultsRenderer?.tabs?.firstOrNull()
            ?.tabRenderer?.content?.sectionListRenderer?.contents
            ?.firstOrNull()
            ?.musicResponsiveHeaderRenderer?.subtitle?.runs
            ?.lastOrNull()?.text?.toIntOrNull(),
        thumbnail = response.contents?.twoColumnBrowseResultsRenderer?.tabs
            ?.firstOrNull()?.tabRenderer?.content?.sectionListRenderer?.contents
            ?.firstOrNull()?.musicResponsiveHeaderRenderer?.thumbnail?.musicThumbnailRenderer
            ?.thumbnail?.thumbnails?.lastOrNull()?.url!!,
    )
    // A failed song fetch is rethrown by getOrThrow, not turned into an empty list.
    return AlbumPage(album, if (!includeSongs) emptyList() else repository.albumSongs(playlistId).getOrThrow())
}
