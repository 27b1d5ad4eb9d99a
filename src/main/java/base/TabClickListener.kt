package base

import android.view.View
import com.raldeza.player.ui.act.SearchActivity

/**
 * The result tabs (0 songs, 1 albums, 2 artists): a tap shows that page.
 */
class TabClickListener(
    private val view: View,
    private val activity: SearchActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // false jumps straight to the page, without the scroll animation.
        activity.binding.viewpager2.setCurrentItem(index, false)
    }
}
