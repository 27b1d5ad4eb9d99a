/*
 * Waits half a second, then has the app's player play the given song list starting at the given
 * position.
 */
package app.background.tasks

import app.init.AppContextHolder
import app.playlist.PlaylistRepository
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

suspend fun DelayedListRefresher(
    list: SongList,
    position: Int
) {
    delay(500)
    PlaylistRepository.playFrom(
        AppContextHolder.player(),
        list.list
        , position)
}
