package app.background.tasks

import android.text.Editable
import android.text.TextWatcher
import com.raldeza.player.ui.act.FeedbackActivity

/**
 * The feedback detail field's watcher: the length label shows how many characters are typed.
 */
class TextWatcherAdapter(private val activity: FeedbackActivity, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // The label shows the whole text's length after every edit. A null Editable counts as 0.
        activity.binding.tvLength.text = (s?.length ?: 0).toString()
    }
}
