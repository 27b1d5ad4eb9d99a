/*
 * Removes the liked list activity's selected songs from the stored liked playlist. The UI is
 * refreshed on the main thread first, and the database is written after a short delay.
 */
package app.background.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.database.musicDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.ui.act.LikedListActivity
import kotlinx.coroutines.delay

suspend fun LikedSongsCleaner(
    activity: LikedListActivity
) {
    // Copies the selection before the refresh runs, so the filtering below uses the songs selected
    // at this moment.
    val playlistSet = activity.selectedSongs.toList()
    // The refresh touches the activity's views, so it runs on the main thread.
    withContext(Dispatchers.Main) { activity.refreshAll() }
    delay(300)
    val musicDao = MusicDatabase.musicDao()
    val likedPlaylist = musicDao.getLikedPlaylist()


    // remove item from playlist
    val list = ArrayList<SongEntity>(likedPlaylist.songs.size)
    list.addAll(likedPlaylist.songs)
    // Songs are matched by mediaId, so every entry sharing a selected song's id is removed.
    list.removeAll { playlistSet.any { item -> item.mediaId == it.mediaId }}

    // The filtered list is merged back under the id my_like, replacing the liked playlist's songs.
    musicDao.mergePlaylist(CustomPlaylist(
        id = "my_like",
        songs = list
    ))
}

// The removal as the liked list's delete action launches it.
class LikedSongsCleaner(private val activity: LikedListActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LikedSongsCleaner(activity)
}
