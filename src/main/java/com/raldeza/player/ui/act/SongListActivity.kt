/*
 * Sets up a song list screen: initViews configures the recycler view, wires the back and search
 * toolbar buttons, registers a refresh handler on the state layout and then shows its loading
 * state. Back presses first collapse an expanded player view. The three adapters are built lazily,
 * each by SongListArgsProvider with index 0, 1 or 2, so none is created until it is first read.
 */
package com.raldeza.player.ui.act

import com.drake.statelayout.StateLayout
import com.raldeza.player.databinding.ActivitySongListBinding
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.factory.ListActionHandler
import app.background.tasks.ActivityActionHandler
import app.background.tasks.BaseActivity
import app.background.tasks.SongListArgsProvider
import app.background.tasks.SongListToolbarListener

class SongListActivity : BaseActivity<ActivitySongListBinding>() {
    val songAdapter by lazy(SongListArgsProvider(this, 0))
    val headerAdapter by lazy(SongListArgsProvider(this, 1))
    val footerAdapter by lazy(SongListArgsProvider(this, 2))

    override fun initViews() {
        binding.apply {
            recyclerView.apply {
                setHasFixedSize(true)
                setupHoverLinear(15)
                setupAdapter(ListActionHandler(11) as BindingAdapter.(RecyclerView) -> Unit)
            }

            ivBack.setOnClickListener(SongListToolbarListener(ivBack, this@SongListActivity, 0))
            ivSearch.setOnClickListener(SongListToolbarListener(ivSearch, this@SongListActivity, 1))

            // Setup State Layout
            state.apply {
                // The handler is registered before showLoading is called, so it is already in
                // place when the layout enters its loading state.
                onRefresh(ActivityActionHandler(2, this@SongListActivity) as StateLayout.(Any?) -> Unit)
                showLoading()
            }
        }
    }

    override fun onBackPressed() {
        val playerView = binding.playerView
        // Back closes an expanded player first; only when the player is collapsed does the default
        // back handling run.
        if (playerView.isExpanded) {
            playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        const val sharedState = 0
        const val DEFAULT_POSITION = 0
    }
}
