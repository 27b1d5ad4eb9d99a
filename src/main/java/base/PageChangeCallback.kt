package base

import androidx.viewpager2.widget.ViewPager2
import com.raldeza.player.ui.act.SearchActivity

/**
 * Follows the result pages. Kind 1 marks the tab of the page shown; kind 0 runs the current
 * keyword's search when a page is shown, so a page opened after a search is not left empty.
 */
class PageChangeCallback(private val activity: SearchActivity, private val kind: Int) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        val binding = activity.binding
        if (kind == 1) {
            // Exactly one tab is marked: positions 0, 1 and 2 are songs, albums and artists.
            binding.tvSong.isSelected = position == 0
            binding.tvAlbum.isSelected = position == 1
            binding.tvArtist.isSelected = position == 2
        } else {
            val keyword = activity.keywordLiveData.value
            // Setting the same keyword again makes LiveData notify its observers, so the newly
            // shown page searches; a blank keyword runs nothing.
            if (!keyword.isNullOrBlank()) activity.keywordLiveData.value = keyword
        }
    }
}
