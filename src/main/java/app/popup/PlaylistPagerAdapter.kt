package app.popup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** The pages of the player tabs popup, in the order given. */
class PlaylistPagerAdapter(manager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Only the shown page is resumed; the other pages are held at started.
     */
    override fun getCount(): Int = fragments.size

    /**
     * Returns the given instances; the adapter asks for a position only when no fragment is kept
     * for it.
     */
    override fun getItem(position: Int): Fragment = fragments[position]
}
