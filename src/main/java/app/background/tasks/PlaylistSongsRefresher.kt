/*
 * Deletes the custom playlist activity's selected songs from that playlist. The UI is refreshed on
 * the main thread, then after a short delay the filtered playlist is written back through the
 * music DAO.
 */
package app.background.tasks

import app.database.musicDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun PlaylistSongsRefresher(
    activity: CustomPlaylistDetailActivity
) {
    // The selection is copied before the refresh, so the filter uses what was selected at this
    // point.
    val songSet = activity.selectedSongs.toList()
    withContext(Dispatchers.Main) { activity.refreshAll() }
    delay(300)
    // A song is kept only when no selected song shares its mediaId.
    val list = activity.getPlaylist().songs.filter { song -> songSet.none { it.mediaId == song.mediaId }}
    val musicDao = MusicDatabase.musicDao()
    // The copy keeps the playlist's other fields and swaps in only the filtered songs.
    musicDao.mergePlaylist(activity.getPlaylist().copy(songs = list))
}

// The removal as the custom playlist's delete action launches it.
class PlaylistSongsRefresher(private val activity: CustomPlaylistDetailActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PlaylistSongsRefresher(activity)
}
