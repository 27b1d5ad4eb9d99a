/*
 * Bottom popup with a tab row over a ViewPager showing the play queue and, outside lite mode,
 * lyrics and related pages. Tabs select pages by index, so the fragment list built in initView
 * must keep the order queue, lyrics, related. Lite mode hides the two extra tabs, centers the
 * queue tab and builds only the queue page. The pager also gets a page-change listener and a
 * global-layout ScrollRestoreListener, both given this popup.
 */
package app.popup

import android.content.Context
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import app.background.tasks.ScrollRestoreListener
import app.init.AppContextHolder
import app.offline.BaseBindingFragment
import app.offline.LyricsFragment
import app.offline.QueueFragment
import app.offline.RelatedFragment
import app.popup.BottomPopupBase
import com.raldeza.player.R
import com.raldeza.player.databinding.PopPlaylistBinding

class PlaylistTabsPopup(context: Context, index: Int) : BottomPopupBase(context) {

    val index: Int = index

    lateinit var binding: PopPlaylistBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_playlist
    }

    /**
     * Lists the fragment class names in the same order and under the same lite-mode condition as
     * the pages built in initView; a class without a simple name adds an empty string.
     */
    override fun getInternalFragmentNames(): List<String> = mutableListOf<String>().apply {
        add(QueueFragment::class.simpleName ?: "")
        if (!AppContextHolder.isLiteMode()) {
            add(LyricsFragment::class.simpleName ?: "")
            add(RelatedFragment::class.simpleName ?: "")
        }
    }

    override fun initView() {
        binding = PopPlaylistBinding.bind(popupImplView)
        if (AppContextHolder.isLiteMode()) {
            binding.tvLyrics.gone()
            binding.tvRelated.gone()
            binding.tvNext.gravity = Gravity.CENTER
            binding.tvNext.setPadding(0, 0, 0, 0)
        }
        binding.tvNext.onClick { binding.viewpager.currentItem = 0 }
        // Indexes 1 and 2 exist only outside lite mode, where these tabs stay visible.
        binding.tvLyrics.onClick { binding.viewpager.currentItem = 1 }
        binding.tvRelated.onClick { binding.viewpager.currentItem = 2 }

        //设置Viewpager
        val fragments = arrayListOf<BaseBindingFragment<*>>()
        if (AppContextHolder.isLiteMode()) {
            fragments.add(QueueFragment())
        } else {
            fragments.add(QueueFragment())
            fragments.add(LyricsFragment())
            fragments.add(RelatedFragment())
        }
        binding.viewpager.apply {
            // Keeps every page alive, 1 in lite mode and 3 otherwise, so switching tabs does not
            // recreate fragments.
            offscreenPageLimit = fragments.size
            addOnPageChangeListener(PagerPageChangeListener(this@PlaylistTabsPopup))
            // The popup's context must be a FragmentActivity or this cast throws; its
            // supportFragmentManager hosts the pages.
            val activity = context as FragmentActivity
            adapter = PlaylistPagerAdapter(activity.supportFragmentManager, fragments)
            viewTreeObserver.addOnGlobalLayoutListener(ScrollRestoreListener(this, 1, this@PlaylistTabsPopup))
        }
    }

}
