package app.background.tasks

import app.player.songs.SongMapper
import coil.load
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.zionhuang.innertube.YouTube
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.SongItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The artist page's refresh: the artist's name and picture, the artist's songs, which the song
 * row's arrow opens as a list, then the artist's albums and the other artists by plays; an unknown
 * artist or a failed load shows the error state.
 */
class ArtistRefreshTask(
    private val activity: ArtistDetailActivity,
    private val stateLayout: StateLayout,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // artistId must be a non-null String. Otherwise the cast throws here, before runCatching
        // can catch it.
        val id = activity.artistId as String
        val result = withContext(Dispatchers.IO) {
            runCatching {
                val artists = YouTube.topArtists()
                // first throws when the id is not among the top artists, and runCatching turns
                // that into the error state.
                val artist = artists.first { it.id == id }
                val name = artist.title
                // A null artist page throws here and also ends in the error state.
                val (songSection, albumSection) = YouTube.artistPage(id)!!
                val songs = songSection.items.filterIsInstance<SongItem>().map { SongMapper.fromSongItem(it, "artist") }
                val albums = albumSection.items.filterIsInstance<AlbumItem>().map { SongMapper.fromAlbumItem(it) }
                // The current artist is left out of the similar-artists row.
                val similar = artists.filter { it.id != id }.map { SongMapper.fromArtistItem(it) }
                // An empty section gives null and listOfNotNull drops it, so a row shows only when
                // it has items. The order is songs, albums, then similar artists.
                Triple(artist, songs, listOfNotNull(
                    // Each arrow shows for the link the artist page gives: the song list, and the album list,
                    // which loads the artist's albums by its endpoint.
                    SongModel(songs, songSection.moreEndpoint, name).takeIf { songs.isNotEmpty() },
                    AlbumModel(albums, albumSection.moreEndpoint, name).takeIf { albums.isNotEmpty() },
                    ArtistModel(similar, null, name).takeIf { similar.isNotEmpty() },
                ))
            }
        }
        result.onSuccess { (artist, songs, rows) ->
            // The page shows whose it is, as the album page does for an album: the name over the
            // collapsing bar and the artist's picture.
            activity.binding.collBar.title = artist.title
            activity.binding.ivImage.load(artist.thumbnail)
            // The list is cleared before refilling, so a repeated refresh does not duplicate the
            // songs.
            activity.artists.clear()
            activity.artists.addAll(songs)
            activity.binding.recyclerView.models = rows
            stateLayout.showContent()
        }.onFailure {
            stateLayout.showError()
        }
    }
}
