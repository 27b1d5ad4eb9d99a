package app.popup

import androidx.viewpager.widget.ViewPager

/** Marks the tab of the page shown in the player tabs popup. */
class PagerPageChangeListener(private val popup: PlaylistTabsPopup) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        // One tab is selected for pages 0 to 2; any other page leaves all three unselected.
        popup.binding.tvNext.isSelected = position == 0
        popup.binding.tvLyrics.isSelected = position == 1
        popup.binding.tvRelated.isSelected = position == 2
    }
}
