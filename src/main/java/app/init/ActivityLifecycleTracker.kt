package app.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Keeps AppContextHolder.currentActivity on the activity in front, for the code that shows
 * dialogs, ads and screens from outside an activity.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        // A resumed activity that is not a FragmentActivity sets this to null.
        AppContextHolder.currentActivity = activity as? FragmentActivity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check stops an older activity's late destroy from clearing a newer one.
        // Clearing it also releases the destroyed activity.
        if (AppContextHolder.currentActivity === activity) {
            AppContextHolder.currentActivity = null
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Pausing and stopping leave the reference in place.
     */
    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
