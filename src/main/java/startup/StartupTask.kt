package startup

import android.app.Application
import android.content.Intent
import app.init.AppContextHolder

/**
 * The hot start: when the app comes back to the front after at least
 * AppContextHolder.hotOpenInterval seconds in the background, the launch screen is shown again
 * over the current screen with "toPrevious", so it shows its ad and closes back to where the user
 * was.
 */
class StartupTask {
    // When the app last went to the background; 0 while it is in front or before the first start.
    private var backgroundSince = 0L

    fun onBackground() {
        backgroundSince = System.currentTimeMillis()
    }

    fun onForeground(app: Application) {
        val since = backgroundSince
        // Cleared first, so a second onForeground without an onBackground in between never reopens
        // the launch screen.
        backgroundSince = 0L
        // Zero means no background time was recorded. hotOpenInterval is in seconds, e.g. 30 gives
        // 30000 ms.
        if (since == 0L || System.currentTimeMillis() - since < AppContextHolder.hotOpenInterval * 1000L) return
        // Without a launch intent for the package there is nothing to reopen.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)?.component ?: return
        val current = AppContextHolder.currentActivity ?: return
        // The launch screen itself in front means it is still running; it is not opened twice.
        if (current.componentName == launcher) return
        // Started from the current screen, in its task, so that closing it goes back there.
        current.startActivity(Intent().setComponent(launcher).putExtra("toPrevious", true))
    }
}
