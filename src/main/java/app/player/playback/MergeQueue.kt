/*
 * Puts the given songs at the front of the full song list, loaded on the IO dispatcher, and passes
 * the result to playSongs so that no song appears twice.
 */
package app.player.playback

import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MergeQueue(
    private val songs: List<SongEntity>,
    private val controller: PlayerController
) {
    suspend operator fun invoke() {
        val snapshotOfAllSongs =
            withContext(Dispatchers.IO) { LoadAllSongsCopy(controller, null).invoke(this, null) } as MutableList<SongEntity>
        val iterator = songs.iterator()
        while (iterator.hasNext()) {
            val song = iterator.next()
            val index = snapshotOfAllSongs.indexOfFirst { it.mediaId == song.mediaId }
            if (index != -1) snapshotOfAllSongs.removeAt(index)
        }
        // The given songs keep their own order at the front, so a snapshot of [A,B,C] with songs
        // [C,A] gives [C,A,B].
        snapshotOfAllSongs.addAll(0, songs)
        controller.playSongs(0, snapshotOfAllSongs, false)
    }
}
