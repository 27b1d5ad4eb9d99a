package app.player.playback

import androidx.media3.exoplayer.ExoPlayer

/**
 * The app's player as the list screens reach it (AppContextHolder.getMusicLibrary()); the
 * QueueController is the one.
 */
interface MusicLibrary {
    /**
     * QueueController returns the one lazily built player on every read.
     */
    val player: ExoPlayer
}
