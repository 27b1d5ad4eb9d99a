/*
 * Runs the search on the SearchActivity when the keyboard's search action fires or the Enter key
 * is pressed.
 */
package base

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.raldeza.player.ui.act.SearchActivity

/**
 * The keyboard's search key runs the search.
 */
class SearchActionListener(private val activity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Both cases are checked because a hardware Enter key reports a key event rather than the
        // search action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.performSearch()
            // Returning true consumes the action.
            return true
        }
        return false
    }
}
