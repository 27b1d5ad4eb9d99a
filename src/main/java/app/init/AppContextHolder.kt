package app.init

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity

// The process-wide holder of the application: App.onCreate sets it first thing, and the code
// everywhere else reads its context from here.
object AppContextHolder
{
    lateinit var application: Application

    @JvmStatic
    val context: Context
        get() = application

    // The activity in front, kept by ActivityLifecycleTracker; null while none is resumed.
    @JvmField
    var currentActivity: FragmentActivity? = null

    // Seconds the app must stay in the background before coming back shows the launch screen
    // again; the hot-open ad config sets it.
    var hotOpenInterval: Int = 60
}
