/*
 * Runs a long-lived polling loop that may show a popup on the current activity; it returns only
 * when the given scope is inactive at a check, and otherwise ends by cancellation at a delay.
 */
package app.popup

import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.popup.ClassContext
import app.popup.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Every 30 seconds while the scope is active, shows the guide popup if the stored count is -1
suspend fun promptAfterDelay(scope: CoroutineScope) {
    if (!scope.isActive) {
        return
    }
    delay(30000L)
    while (true) {
        if (PreferenceStore.adDismissedTimes == -1 && !AppContextHolder.promptSuppressed) {
            AppContextHolder.currentActivity?.let {
                Util(it).apply {
                    kind = ClassContext().apply {
                        // Back presses and outside touches cannot close this popup, and it is
                        // destroyed on dismiss.
                        destroyOnDismiss = true
                        dismissOnBackPressed = false
                        dismissOnTouchOutside = false
                        autoOpenSoftInput = false
                    }
                }.showPopup()
                // Stops the job GuideState holds after the popup is shown; a null job makes this a
                // no-op.
                GuideState.job?.cancel(null)
            }
        }
        // This only sees the passed scope; cancelling the calling coroutine instead ends the loop
        // at delay, which throws CancellationException.
        if (!scope.isActive) {
            return
        }
        delay(30000L)
    }
}
