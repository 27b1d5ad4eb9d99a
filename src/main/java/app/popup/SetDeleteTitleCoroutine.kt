/*
 * Waits 100 ms, then writes the delete popup's title, so it must resume on the main thread.
 */
package app.popup

import app.popup.DeletePopup
import kotlinx.coroutines.delay

suspend fun setDeleteTitle(popup: DeletePopup, title: String) {
    delay(100L)
    popup.binding.tvDelete.text = title
}
