/*
 * Waits 100 ms, then sets the owner's title to delete_something_desc formatted with count.
 */
package app.popup

import com.raldeza.player.R
import kotlinx.coroutines.delay

class CountTitleUpdate(
    private val owner:      DeletePopup,
    private val count:       Int
) {
    suspend fun update() {
        delay(100)
        val b = owner.binding
        b.title.text = owner.context.getString(R.string.delete_something_desc, count)
    }
}
