/*
 * Waits 100 ms, then puts the given title on the owner's binding.
 */
package app.popup

import kotlinx.coroutines.delay

class StringTitleUpdate(
    private val owner:      DeletePopup,
    private val title:       String
) {
    suspend fun update() {
        delay(100)
        val b = owner.binding
        b.title.text = title
    }
}
