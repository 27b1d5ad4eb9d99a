package app.offline

import android.content.Intent
import android.view.View
import com.raldeza.player.ui.act.DownloadListActivity
import com.raldeza.player.ui.act.SearchActivity

// The discovery header's buttons. Each ignores a tap within 800 ms of the previous one.

private fun View.passesThrottle(): Boolean {
    val now = System.currentTimeMillis()
    // The view's tag holds the time of the last accepted tap. A missing or non-Long tag counts as
    // 0, so the first tap always passes.
    val last = tag as? Long ?: 0L
    // Example: with the last tap at 10000 ms, a tap at 10700 is dropped. One at 10801 passes and
    // becomes the new mark. Dropped taps never move the mark.
    if (now - last <= 800) return false
    tag = now
    return true
}

/** kind 0: the search bar opens search; 1: the running-downloads badge opens the download list. */
class AlbumSaveBlock(private val view: View, private val fragment: DiscoveryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!view.passesThrottle()) return
        val context = fragment.requireContext()
        // Any kind other than 0 opens the download list.
        val target = if (kind == 0) SearchActivity::class.java else DownloadListActivity::class.java
        context.startActivity(Intent(context, target))
    }
}

/** kind 0: the idle download icon opens the download list; 1: the tip's close button hides the tip. */
class FeatureFlags(private val view: View, private val fragment: DiscoveryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!view.passesThrottle()) return
        // Any kind other than 0 hides the tip.
        if (kind == 0) {
            val context = fragment.requireContext()
            context.startActivity(Intent(context, DownloadListActivity::class.java))
        } else {
            fragment.binding.tipLayout.visibility = View.GONE
        }
    }
}

/** After a discovery playlist is saved: the rows are drawn again so their saved state shows. */
class PlaylistSaveTask(private val fragment: DiscoveryFragment) : () -> Unit {
    override fun invoke() {
        // The whole list is redrawn. With no adapter set, nothing happens.
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
