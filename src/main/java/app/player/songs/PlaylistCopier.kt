package app.player.songs

import app.ads2.AttributionHelper
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.delay

suspend fun playlistCopier(playlist: CustomPlaylist) {
    delay(500)
    // map returns the same song objects, so the caller's playlist loses its new flags too.
    val updatedSongs = playlist.songs.map { song ->
        song.isNew = false
        song
    }
    AttributionHelper.getMusicDao().mergePlaylist(
        playlist.copy(songs = updatedSongs)
    )
}
