package base

import android.view.ViewTreeObserver
import androidx.viewpager2.widget.ViewPager2
import com.raldeza.player.ui.act.SearchActivity

/**
 * Once the result pager is laid out (kind 0), keeps all three pages alive and removes itself.
 */
class PagerLayoutListener(
    private val pager: ViewPager2,
    private val kind: Int,
    private val activity: SearchActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed first, so this setup runs on the first layout pass only.
        pager.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // With three pages, a limit of two keeps all of them built.
        pager.offscreenPageLimit = 2
        activity.binding.tvSong.isSelected = pager.currentItem == 0
    }
}
