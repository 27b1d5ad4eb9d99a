/*
 * Starts playback of a song list at a given index after a half-second pause, and wraps that call
 * as a block that takes a scope so it can be launched as a coroutine.
 */
package app.background.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.init.AppContextHolder
import app.playlist.PlaylistRepository
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

internal suspend fun delayedSongListRefresh(list: SongList, startIndex: Int) {
   delay(500)
   // list.list and startIndex go to playFrom unchanged, with no range check made here.
   PlaylistRepository.playFrom(AppContextHolder.player(), list.list, startIndex)
}

// The start as the custom playlist screen launches it.
class DelayedSongListRefresh(private val list: SongList, private val startIndex: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedSongListRefresh(list, startIndex)
}
