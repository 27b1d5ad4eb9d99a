/*
 * Waits 100 ms, then writes the delete popup's message, so it must resume on the main thread.
 */
package app.popup

import app.popup.DeletePopup
import kotlinx.coroutines.delay

suspend fun setDeleteContent(popup: DeletePopup, content: String) {
    delay(100L)
    popup.binding.content.text = content
}
