package screen

import android.content.Intent
import android.view.View
import com.raldeza.player.ui.act.MoodListActivity
import com.raldeza.player.ui.act.SearchActivity

/**
 * The mood screen's toolbar: kind 0 goes back, kind 1 opens the search. Taps within 800 ms of
 * the last accepted one are ignored.
 */
class MoodListClickListener(
    private val view: View,
    private val activity: MoodListActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The last accepted tap time lives in the view's tag; a tag that isn't a Long counts as no
        // earlier tap.
        val last = view.tag as? Long ?: 0L
        // A tap exactly 800 ms after the last one still counts as too soon.
        if (now - last <= 800) return
        view.tag = now
        if (kind == 0) {
            activity.onBackPressed()
        } else {
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }
}
