package app.popup

import android.Manifest
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.work.PermissionUtils

/**
 * Runs a song, download or album action, first offering the notification permission popup
 * (ItemHolder) when notifications are off and it has not been offered in the last day; the
 * action then runs once that popup closes.
 */
object ActionGate {
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private const val OFFER_INTERVAL = 24 * 60 * 60 * 1000L

    @JvmStatic
    fun run(type: Int, action: () -> Any?) {
        val activity = AppContextHolder.currentActivity
        // With no activity to host the popup, the permission already granted, or an offer less
        // than a day ago, the action runs at once.
        if (activity == null ||
            PermissionUtils.isGranted(activity, Manifest.permission.POST_NOTIFICATIONS) ||
            System.currentTimeMillis() - PreferenceStore.funPermissionShowTime < OFFER_INTERVAL
        ) {
            action()
            return
        }
        // The action goes into the popup's close callback, so it runs only after the popup closes.
        ItemHolder(activity, type, CloseCallback(type, action)).show()
    }
}
