package base

import android.view.View
import com.raldeza.player.ui.act.HomeActivity

/**
 * The home screen's listeners, by kind: 0 follows the player sliding open (the bottom tabs slide
 * out as it opens), 1 observes HomeActivity.sharedFlag (true, set by a list screen closing, shows Discover), 2 takes the bottom
 * tab picked and shows its page.
 */
class HomeListener(private val activity: HomeActivity, private val kind: Int) :
    (View, Float) -> Unit, (Any?) -> Unit {

    override fun invoke(view: View, slideOffset: Float) {
        val tabs = activity.binding.bottomTab
        // The clamp keeps the tabs within one height of travel and alpha within 0–1; at 0.5 they
        // move half their height and alpha is 0.5.
        val offset = slideOffset.coerceIn(0f, 1f)
        tabs.translationY = tabs.height * offset
        tabs.alpha = 1f - offset
    }

    override fun invoke(value: Any?) {
        when (kind) {
            // Only true acts; setting the flag back to false lets the next close fire again.
            1 -> if (value == true) {
                activity.binding.bottomTab.selectTab(0)
                HomeActivity.sharedFlag.value = false
            }
            else -> {
                // Any kind other than 1 takes value as the tab index, and a value that is no Int
                // throws.
                val index = value as Int
                activity.savedTab = index
                activity.binding.viewpager2.setCurrentItem(index, false)
            }
        }
    }
}
