package base

import android.view.View
import com.raldeza.player.ui.act.SearchActivity

/**
 * The search bar's buttons: kind 0 goes back, kind 1 clears the keyword. Taps within 800 ms of
 * the last accepted one are ignored.
 */
class SearchClickListener(
    private val view: View,
    private val activity: SearchActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A tag that is not a Long counts as 0, so the first tap passes; a gap of exactly 800 ms
        // is still ignored.
        if (now - (view.tag as? Long ?: 0L) <= 800) return
        view.tag = now
        if (kind == 0) activity.onBackPressed() else activity.binding.editText.setText("")
    }
}
