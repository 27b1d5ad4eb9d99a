package app.background.tasks

import app.database.musicDao
import app.util.coroutines.withMain
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import kotlinx.coroutines.delay

suspend fun PlaylistSongsRefresher(
    activity: CustomPlaylistDetailActivity
) {
    // The selection is copied before refreshAll, so later changes don't affect what is removed.
    val songSet = activity.selectedSongs.toList()
    withMain { activity.refreshAll() }
    delay(300)
    val list = activity.getPlaylist().songs.filter { song -> songSet.none { it.mediaId == song.mediaId }}
    val musicDao = MusicDatabase.musicDao()
    // copy keeps the playlist's other fields and replaces only its songs.
    musicDao.mergePlaylist(activity.getPlaylist().copy(songs = list))
}
