/*
 * After a 500 ms delay, clears the new flag on every song in the playlist and merges a copy
 * holding those songs through the music DAO. PlaylistCopier wraps the call for launching.
 */
package app.player.songs

import app.ads2.AttributionHelper
import com.raldeza.player.data.model.CustomPlaylist
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun playlistCopier(playlist: CustomPlaylist) {
    delay(500)
    val updatedSongs = playlist.songs.map { song ->
        song.isNew = false
        song
    }
    AttributionHelper.getMusicDao().mergePlaylist(
        playlist.copy(songs = updatedSongs)
    )
}

// The copy as the home screen launches it.
class PlaylistCopier(private val playlist: CustomPlaylist, continuation: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playlistCopier(playlist)
}
