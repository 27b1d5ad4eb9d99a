/*
 * Waits 500 ms, then starts playback of list.list at startIndex through the app's player
 * controller. A cancellation during the wait skips the playback.
 */
package app.background.tasks

import com.raldeza.player.data.model.SongList
import app.init.AppContextHolder
import app.browse.playFrom
import kotlinx.coroutines.delay

internal class DelayedPlaylistStart(
    private val list: SongList,
    private val startIndex: Int,
) {

    suspend fun start() {

        delay(500)

        AppContextHolder.playerController().playFrom(list.list, startIndex)
    }
}
