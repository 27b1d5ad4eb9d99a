/*
 * Fills an empty player with the full song list loaded on IO and seeks to the last played song. It
 * then keeps saving each later current song back to PreferenceStore.
 */
package app.player.playback

import app.charts.PreferenceStore
import app.player.songs.SongMapper
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RestorePlaybackState(private val controller: PlayerController) {

    suspend operator fun invoke() {
        val allSongs = withContext(Dispatchers.IO) {
            LoadAllSongs(controller, null).invoke(this, null) as List<SongEntity>
        }
        if (allSongs.isNotEmpty()) {
            val currentQueue = controller.queue.value!!
            // Only an empty queue is filled, so a queue that is already playing stays untouched.
            if (currentQueue.isEmpty()) {
                val mediaItems = allSongs.map { SongMapper.toMediaItem(it) }
                // postValue updates the queue LiveData later, on the main thread, while the media
                // items reach the player at once.
                controller.queue.postValue(allSongs)
                (controller.player as androidx.media3.exoplayer.ExoPlayer).setMediaItems(mediaItems)

                // Restore last position, falling back to the first song
                val lastSong = PreferenceStore.lastPlaySong
                if (lastSong != null) {
                    var index = allSongs.indexOfFirst { it.mediaId == lastSong.mediaId }
                    // For example, with songs [A,B,C] and a saved B the player seeks to index 1,
                    // while a saved D gives -1 and so A.
                    if (index < 0) {
                        index = 0
                    }
                    controller.player.seekTo(index, 0L)
                    controller.mutableCurrentSong.setValue(allSongs[index])
                }
            }
        }
        // This runs whether or not anything was restored. observeForever has no lifecycle owner,
        // so the observer stays until it is removed, and it also receives the value already held.
        controller.mutableCurrentSong.observeForever { song -> PreferenceStore.lastPlaySong = song }
    }
}
