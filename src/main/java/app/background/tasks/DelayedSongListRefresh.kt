package app.background.tasks

import app.init.AppContextHolder
import app.playlist.PlaylistRepository
import com.raldeza.player.data.model.SongList
import kotlinx.coroutines.delay

internal suspend fun delayedSongListRefresh(list: SongList, startIndex: Int) {
   // Playback from startIndex starts half a second after this is called.
   delay(500)
   PlaylistRepository.playFrom(AppContextHolder.player(), list.list, startIndex)
}
