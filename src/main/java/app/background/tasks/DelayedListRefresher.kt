package app.background.tasks

import app.browse.PlaylistRepository
import app.init.appContext
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

suspend fun DelayedListRefresher(
    list: SongList,
    position: Int
) {
    // Waits 500 ms, then plays the list starting at position.
    delay(500)
    PlaylistRepository.play(
        appContext,
        list.list
        , position)
}
