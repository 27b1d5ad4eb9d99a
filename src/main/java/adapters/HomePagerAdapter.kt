/*
 * Builds the ViewPager2 pages from template fragments: for each position the fragment factory
 * makes a new instance of the template's class and hands it the template's arguments.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tabbed screen, in order: each time the pager asks for a page, a new fragment of
 * the given page's class, with its arguments.
 */
class HomePagerAdapter(private val activity: FragmentActivity, private val pages: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment {
        val page = pages[position]
        // The listed instance is not attached itself; the pager gets a fresh fragment of the same
        // class, so the template's arguments are the only state it carries over.
        return activity.supportFragmentManager.fragmentFactory
            .instantiate(activity.classLoader, page.javaClass.name)
            .also { it.arguments = page.arguments }
    }
}
