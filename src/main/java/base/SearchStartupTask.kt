package base

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * When the search screen opens without a keyword, the field takes the focus and the keyboard
 * opens once the screen has settled.
 */
class SearchStartupTask(
    private val activity: SearchActivity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 300 ms so the screen settles before taking the focus.
        delay(300)
        // A screen opened with a keyword leaves the keyboard closed.
        if (activity.initialQuery.value.isNotBlank()) return
        val editText = activity.binding.editText
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT marks this as not user-requested, so the system may close the keyboard
        // again.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
