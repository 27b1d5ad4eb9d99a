/*
 * After a 500 ms pause, focuses the feedback screen's detail field and asks the InputMethodManager
 * to show the soft keyboard for it. Focus is requested first so that the keyboard attaches to that
 * field. SHOW_IMPLICIT marks the request as not made directly by the user.
 */
package app.background.tasks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.raldeza.player.ui.act.FeedbackActivity
import kotlinx.coroutines.delay

internal class FeedbackSubmitTask(
    private val activity: FeedbackActivity,
) {

    suspend fun run() {

        delay(500)

        activity.binding.editDetail
            .requestFocus()

        val editText = activity.binding.editDetail

        (editText.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).showSoftInput(
            editText,
            InputMethodManager.SHOW_IMPLICIT
        )
    }
}
