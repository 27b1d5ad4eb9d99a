package app.init

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity
import app.charts.PreferenceStore
import app.player.playback.QueueController

/**
 * Holds the application that App.onCreate sets first, for code that has no context of its own.
 */
object AppContextHolder {
    /**
     * Reading this before App.onCreate sets it throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    // The application context, under each name the callers use.
    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun context(): Context = application

    @JvmStatic
    fun appContext(): Context = application

    @JvmStatic
    fun getAppContext(): Context = application

    @JvmStatic
    fun get(): Context = application

    @JvmStatic
    fun getInstance(): Context = application

    @JvmStatic
    fun application(): Application = application

    @JvmStatic
    fun app(): Application = application

    // True until the first launch screen of this process closes; later launches are hot starts.
    var isColdStart = true

    // Set when the install referrer service can't be reached at start.
    var installReferrerFailed = false

    // Set when the install's attribution (Adjust network or Play referrer) is organic.
    @JvmField
    var isOrganic = false

    /**
     * Java can read the field or call this method; both return the same value.
     */
    @JvmStatic
    fun isOrganic(): Boolean = isOrganic

    // "new_user" on the day of the first open, "old_user" after; set at each start.
    var userType = ""

    // The activity in front, kept by ActivityLifecycleTracker; null while none is resumed.
    @JvmField
    var currentActivity: FragmentActivity? = null

    // Seconds the app must stay in the background before coming back shows the launch screen
    // again; the hot-open ad config sets it.
    var hotOpenInterval: Int = 60

    // Local (offline) mode: the install is organic, not bought; the launch screen and the player
    // notification then open LocalActivity instead of HomeActivity.
    @JvmStatic
    fun isLocalMode(): Boolean = !PreferenceStore.attributeBuy

    // The online parts (remote config, downloads, home feed) run for a bought install; an organic
    // one is a plain local player, with no downloads, lyrics or related songs in its player.
    @JvmStatic
    val isEnabled: Boolean
        get() = PreferenceStore.attributeBuy

    /**
     * This is always the opposite of isEnabled, because both read attributeBuy.
     */
    @JvmStatic
    val isDisabled: Boolean
        get() = isLocalMode()

    /**
     * This one and the mode checks that follow all equal isLocalMode().
     */
    @JvmStatic
    fun isSimpleMode(): Boolean = isLocalMode()

    @JvmStatic
    fun isOffline(): Boolean = isLocalMode()

    // True while a home feed load runs, so that a retry does not start a second one.
    @Volatile
    @JvmField
    var live = false

    @JvmStatic
    fun isLive(): Boolean = live

    // True while the tip overlay is up.
    @JvmField
    var isTipMode = false

    // Lite mode is local mode: the online extras (lyrics, related, import, settings icon) are
    // left out.
    @JvmStatic
    fun isLiteMode(): Boolean = isLocalMode()

    @JvmStatic
    fun isLimitedMode(): Boolean = isLiteMode()

    // Whether the system shows the dark theme.
    @JvmStatic
    fun isDarkTheme(): Boolean =
        (application.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
            android.content.res.Configuration.UI_MODE_NIGHT_YES

    // Set while a screen wants no timed prompt over it.
    @JvmField
    var promptSuppressed: Boolean = false

    // The app's one player controller, made on first use, under each name the callers use.
    private val controllerInstance by lazy { QueueController() }

    /**
     * By default, lazy is synchronized, so every thread gets the same single QueueController.
     */
    @JvmStatic
    fun playerController(): QueueController = controllerInstance

    @JvmStatic
    fun getPlayerController(): QueueController = controllerInstance

    @JvmStatic
    fun getQueueController(): QueueController = controllerInstance

    @JvmStatic
    fun getController(): QueueController = controllerInstance

    @JvmStatic
    fun playbackController(): QueueController = controllerInstance

    @JvmStatic
    fun getPlayer(): QueueController = controllerInstance

    @JvmStatic
    fun player(): QueueController = controllerInstance

    @JvmStatic
    fun getMusicLibrary(): QueueController = controllerInstance

    @JvmStatic
    fun getLibrary(): QueueController = controllerInstance

    // Debug builds offer the session reporter's queue markers; release builds leave it off.
    @JvmField
    var debugMode = false

    // The played-songs history is kept for the online mode only.
    @JvmStatic
    fun isHistoryDisabled(): Boolean = isLocalMode()

    // The playing row's highlight: no theme setting in the tree chooses purple, so the rows take
    // the pink one.
    @JvmStatic
    fun isPurpleTheme(): Boolean = false

    /**
     * The service is looked up again on each call.
     */
    @JvmStatic
    fun getConnectivityManager(): ConnectivityManager =
        application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
