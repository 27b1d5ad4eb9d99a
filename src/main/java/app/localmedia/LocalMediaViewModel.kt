package app.localmedia

import androidx.lifecycle.MutableLiveData
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.LocalArtistModel
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The device's own music, as the last MediaStore scan found it: the songs, and the same songs
 * grouped into albums and artists. A scan runs on the main thread's scope, one at a time.
 */
object LocalMediaViewModel {
    @JvmField
    val songs = MutableLiveData<List<SongEntity>>()

    @JvmField
    val albums = MutableLiveData<List<LocalAlbumModel>>()

    @JvmField
    val localArtists = MutableLiveData<List<LocalArtistModel>>()

    /** Whether the audio read permission is granted, as last reported. */
    @JvmField
    val permission = MutableLiveData<Boolean>()

    @JvmField
    val scanning = MutableLiveData(false)

    /** Set after each scan, so lists showing local songs rebind their rows. */
    @JvmField
    val localMediaUpdates = MutableLiveData<Unit>()

    /**
     * SupervisorJob keeps the scope alive after a failed scan, so later scans can still launch on
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var scanJob: Job? = null

    /** Starts a scan unless one is running; delayBeforeScan waits 2 s first. */
    @JvmStatic
    fun scanMedia(delayBeforeScan: Boolean) {
        // A call while a scan is active is dropped, not queued, so the running scan's results are
        // the ones published.
        if (scanJob?.isActive == true) {
            return
        }
        scanJob = scope.launch {
            LocalMediaLoaderLambda(delayBeforeScan).invoke()
            // Set on the main dispatcher only after the loader returns, so observers rebind once
            // per finished scan.
            localMediaUpdates.value = Unit
        }
    }

    /** Records the permission state; a grant starts a scan. */
    @JvmStatic
    fun setStorageGranted(granted: Boolean) {
        // postValue lets this be called off the main thread; observers see the value on a later
        // main-thread pass.
        permission.postValue(granted)
        if (granted) {
            // Going through the main-thread scope means this path reads and sets scanJob on the
            // main thread.
            scope.launch { scanMedia(false) }
        }
    }
}
