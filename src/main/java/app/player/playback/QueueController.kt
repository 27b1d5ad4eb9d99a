package app.player.playback

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.background.tasks.LazyIntentInitializer
import app.charts.PreferenceStore
import app.init.AppContextHolder
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.function.audio.PlaybackService
import kotlinx.coroutines.launch

/**
 * The app's player controller (AppContextHolder.playerController()): the media3 player built as
 * LazyIntentInitializer case 14 builds it, with PlayerEventListener on it, and the queue calls of
 * the song rows, play buttons, the player bar and the notification.
 */
class QueueController : PlayerController(), MusicLibrary {

    override val player: ExoPlayer by lazy {
        // Case 14 builds the player; the listener is added inside lazy, so it is attached exactly
        // once.
        val built = LazyIntentInitializer(14, this).invoke() as ExoPlayer
        built.addListener(PlayerEventListener(this))
        built
    }

    // The queue and last song saved in Room come back when the controller is first made.
    init {
        // Launched, so the constructor returns before the saved queue is back; early reads see the
        // empty queue.
        scope.launch { RestorePlaybackState(this@QueueController)() }
    }

    // The same values under the names the screens read them by.
    @JvmField
    val state = playerState

    @JvmField
    val queueFlow = playerState

    @JvmField
    val playStateData = queue

    @JvmField
    val queueState = queue

    @JvmField
    val currentSongData = currentSong

    // Each way of playing a list from one of its songs; the first play also starts the media
    // session service that shows the notification.
    fun play(startIndex: Int, songs: List<SongEntity>, playWhenReady: Boolean) {
        // Started before playSongs, so the service is already asked for when the queue starts
        // playing.
        startService()
        playSongs(startIndex, songs, playWhenReady)
    }

    fun playFrom(startIndex: Int, songs: List<SongEntity>, playWhenReady: Boolean) =
        play(startIndex, songs, playWhenReady)

    fun playList(startIndex: Int, songs: List<SongEntity>, playWhenReady: Boolean) =
        play(startIndex, songs, playWhenReady)

    fun playQueue(startIndex: Int, songs: List<SongEntity>, playWhenReady: Boolean) =
        play(startIndex, songs, playWhenReady)

    fun play() {
        // An idle player (never prepared, stopped, or after an error) must be prepared before
        // play() has any effect; startPlayback also restarts the ticker.
        if (player.playbackState == Player.STATE_IDLE) {
            startPlayback()
        }
        player.play()
    }

    fun togglePlayback() {
        // Paused and buffering both take the play path, since isPlaying is false in both.
        if (player.isPlaying) player.pause() else play()
    }

    fun next() {
        player.seekToNextMediaItem()
    }

    fun previous() {
        player.seekToPreviousMediaItem()
    }

    // Loads the current song again at its position, so that a changed play quality is fetched.
    fun reload() {
        // Index and position are read before stop, which leaves the player idle.
        val index = player.currentMediaItemIndex
        val position = player.currentPosition
        stopPlayback()
        // Seeking back after the stop resumes at the same place, for example item 3 at 42000 ms.
        player.seekTo(index, position)
        startPlayback()
    }

    // Plays the last played song, which RestorePlaybackState put back into the queue at start.
    fun restoreLastSong() {
        // With no saved song, nothing happens.
        val last = PreferenceStore.lastPlaySong ?: return
        val index = queue.value.orEmpty().indexOfFirst { it.mediaId == last.mediaId }
        // The index is -1 when the saved song is not in the restored queue; then nothing plays.
        if (index >= 0) {
            player.seekTo(index, 0L)
            play()
        }
    }

    // Ends the periodic position updates (after an ad screen closes); the player itself lives as
    // long as the app, since it is built once.
    fun release() {
        stopProgressTimer()
    }

    /**
     * Set once and never cleared, so the service is started at most once per controller.
     */
    private var serviceStarted = false

    private fun startService() {
        if (serviceStarted) return
        serviceStarted = true
        val context = AppContextHolder.getContext()
        context.startService(Intent(context, PlaybackService::class.java))
    }

    // The app's controller as the offline screens reach it through the class.
    companion object {
        fun getPlayer(): ExoPlayer = AppContextHolder.playerController().player

        // Plays the list from the tapped song.
        fun playSong(context: Context, song: SongEntity, queue: List<SongEntity>, fragmentManager: FragmentManager) {
            // A song not found in the list gives -1, which is clamped to 0, so the list plays from
            // its first song.
            val index = queue.indexOfFirst { it.mediaId == song.mediaId }.coerceAtLeast(0)
            AppContextHolder.playerController().play(index, queue, true)
        }
    }
}
