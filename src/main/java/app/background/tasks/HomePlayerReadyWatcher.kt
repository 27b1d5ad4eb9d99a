/*
 * Shows HomePermissionPopup on the home screen once the activity is resumed, polling from a
 * coroutine. popupInfo is set before show(), so the popup opens focusable and touchable, cannot be
 * cancelled, and ignores outside touches.
 */
package app.background.tasks

import com.raldeza.player.ui.act.HomeActivity
import app.config.ClassContext
import app.popup.HomePermissionPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class HomePlayerReadyWatcher(
    private val activity: HomeActivity,
) {

    // Checks once a second until the activity reports it is resumed, then shows the popup once.
    suspend fun watch(scope: CoroutineScope) {
        // The first check comes one second after start, even if the activity is already resumed.
        // Cancelling the scope ends the loop, either here or by making delay throw.
        while (scope.isActive) {
            delay(1000)
            if (activity.isResumed) {
                HomePermissionPopup(activity).apply {
                    popupInfo = ClassContext().apply {
                        isFocusable = true
                        isCancelable = false
                        isOutsideTouchable = false
                        isTouchable = true
                    }
                }.show()
                // break stops polling after the first show, so a single watch call never shows a
                // second popup.
                break
            }
        }
    }
}
