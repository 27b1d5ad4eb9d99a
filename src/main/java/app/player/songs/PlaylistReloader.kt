package app.player.songs

import app.ads2.AttributionHelper
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun playlistReloader(playlistName: String) {
    delay(500L)

    // No playlist stored under this name: return without writing anything.
    val playlist = AttributionHelper.getMusicDao().getPlaylistById(playlistName) ?: return

    // Clears the "new" flag on the stored song objects themselves
    val updatedSongs = playlist.songs.map {
        it.isNew = false
        it
    }

    // Other CustomPlaylist fields take constructor defaults, not the stored values.
    AttributionHelper.getMusicDao().mergePlaylist(
        CustomPlaylist(playlistName, songs = updatedSongs)
    )
}

// The reload as the library shortcuts launch it.
class PlaylistReloader(private val playlistName: String, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playlistReloader(playlistName)
}
