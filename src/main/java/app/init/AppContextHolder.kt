package app.init

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.FragmentActivity

/**
 * Holds the application that App.onCreate sets first, for code that has no context of its own.
 */
object AppContextHolder {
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

    // Debug builds offer the session reporter's queue markers; release builds leave it off.
    @JvmField
    var debugMode = false

    @JvmStatic
    fun getConnectivityManager(): ConnectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}
