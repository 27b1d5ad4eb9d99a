package app.player.playback

import com.raldeza.player.data.model.SongEntity

/**
 * Stores the new queue in the songList table (ReplaceSongs), so that RestorePlaybackState finds it
 * at the next start.
 */
internal class PlayQueueLoad(
    private val songs: List<SongEntity>,
    private val controller: PlayerController
) {
    operator fun invoke() {
        // The nulls are passed to ReplaceSongs unchanged; this class adds no callback of its own.
        ReplaceSongs(songs, controller, null).invoke(null, null)
    }
}
