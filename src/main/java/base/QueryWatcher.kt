package base

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.raldeza.player.ui.act.SearchActivity

/**
 * Follows the keyword as it is typed (kind 1): the clear button shows while there is text, and an
 * emptied field brings the history back in place of the results.
 */
class QueryWatcher(private val activity: SearchActivity, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable counts as empty text.
        val text = s?.toString().orEmpty()
        activity.searchText = text
        activity.binding.ivClear.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        // Only an emptied field switches the views here; typed text leaves them as they are.
        if (text.isEmpty()) {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.searchLayout.visibility = View.GONE
        }
    }
}
