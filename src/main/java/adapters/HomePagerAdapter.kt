package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tabbed screen: one given fragment per page, in order.
 */
class HomePagerAdapter(activity: FragmentActivity, private val pages: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pages.size

    /**
     * position runs from 0 to pages.size - 1; anything else throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment = pages[position]
}
