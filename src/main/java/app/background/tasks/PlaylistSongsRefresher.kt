package app.background.tasks

import app.database.musicDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import kotlinx.coroutines.delay

suspend fun PlaylistSongsRefresher(
    activity: CustomPlaylistDetailActivity
) {
    // The selection is copied before refreshAll, so later changes don't affect what is removed.
    val songSet = activity.selectedSongs.toList()
    withContext(Dispatchers.Main) { activity.refreshAll() }
    delay(300)
    val list = activity.getPlaylist().songs.filter { song -> songSet.none { it.mediaId == song.mediaId }}
    val musicDao = MusicDatabase.musicDao()
    // copy keeps the playlist's other fields and replaces only its songs.
    musicDao.mergePlaylist(activity.getPlaylist().copy(songs = list))
}
