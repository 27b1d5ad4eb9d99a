package app.playlist

import app.player.playback.MusicLibrary
import app.player.playback.QueueController
import com.raldeza.player.data.model.SongEntity

/**
 * Plays a list handed over by a screen, from one of its songs, on the app's player controller.
 */
object PlaylistRepository {
    /**
     * Always plays at once: playWhenReady is fixed to true.
     */
    @JvmStatic
    fun playFrom(controller: QueueController, songs: List<SongEntity>, startIndex: Int) =
        controller.play(startIndex, songs, true)

    /**
     * The library must be a QueueController, or the cast throws ClassCastException.
     */
    @JvmStatic
    fun savePlaylist(library: MusicLibrary, songs: List<SongEntity>, startIndex: Int) =
        playFrom(library as QueueController, songs, startIndex)
}
