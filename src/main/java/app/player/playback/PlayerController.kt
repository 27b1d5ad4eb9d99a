package app.player.playback

import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.ExoPlayer
import app.data2.SongRepository
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.raldeza.player.data.model.PlayerState

/**
 * The player and the playback state that the queue tasks of this package read and write: the
 * queue, the current song, the position that PositionTicker polls, and the retry count that
 * PlaybackRetry caps. The player is the one built for the app (LazyIntentInitializer case 14),
 * handed in by the subclass.
 */
abstract class PlayerController {

    /**
     * The subclass decides how and when the player is built; reading this may build it.
     */
    abstract val player: ExoPlayer

    // The songList table of the Room database, which keeps the queue across starts.
    @JvmField
    val repositoryDelegate: Lazy<SongRepository> = lazy { MusicDatabase.songDao() }

    /**
     * Starts as an empty list rather than null, so readers get a list before the saved queue is
     * restored.
     */
    @JvmField
    val queue = MutableLiveData<List<SongEntity>>(emptyList())

    @JvmField
    val mutableCurrentSong = MutableLiveData<SongEntity>()

    /**
     * The same LiveData object as mutableCurrentSong, not a copy: a write through either one is
     * seen by both.
     */
    @JvmField
    val currentSong: MutableLiveData<SongEntity> = mutableCurrentSong

    /**
     * Starts at 0, so observers have a value before the ticker first runs.
     */
    @JvmField
    val position = MutableLiveData(0L)

    // When the catalogue was asked for the current song's address; 0 once reported (or never).
    @JvmField
    var requestStartTime = 0L

    // Restarts made for the current queue; PlayQueue resets it.
    @JvmField
    var retryCount = 0

    // The PlaybackRetry started when the player began buffering; cancelled once it is ready.
    @JvmField
    var scopeContext: Job? = null

    // The device volume last reported by the player.
    @JvmField
    var volume = 0

    // The player is used on the main thread, so its periodic work runs there too.
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * At most one ticker runs at a time: startPlayback cancels the old one before launching
     * another.
     */
    private var progressTimer: Job? = null

    fun stopPlayback() {
        player.stop()
    }

    fun preparePlayback() {
        player.prepare()
    }

    // After an error the player stays idle; preparing it again retries the current song.
    fun retry() {
        preparePlayback()
    }

    // Prepares the player and restarts the once-a-second position updates.
    fun startPlayback() {
        preparePlayback()
        // Cancelled first, so repeated starts never leave two tickers posting positions.
        stopProgressTimer()
        progressTimer = scope.launch { PositionTicker(this@PlayerController)() }
    }

    fun stopProgressTimer() {
        progressTimer?.cancel()
        // Cleared after cancelling, so a second stop does nothing.
        progressTimer = null
    }

    // The play state PlayerEventListener publishes: Idle, Preparing, Playing or Paused.
    @JvmField
    val playerState = MutableStateFlow<PlayerState>(PlayerState.Idle)

    // Makes songs the queue and plays from startIndex (PlayQueue), on the main thread.
    fun playSongs(startIndex: Int, songs: List<SongEntity>, playWhenReady: Boolean) {
        // Launched rather than run inline: this returns before the new queue is in place.
        scope.launch { PlayQueue(this@PlayerController, songs, startIndex, playWhenReady)() }
    }
}
