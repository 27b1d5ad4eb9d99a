/*
 * Shows an artist's tracks as a list with back, search and shuffle buttons. It fills the list
 * through a state layout refresh and lets back collapse an expanded player first.
 */
package com.raldeza.player.ui.act

import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import app.background.tasks.ArtistDetailCallback
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.DebouncedClickListener
import app.background.tasks.LazyIntentInitializer
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import com.raldeza.player.databinding.ActivityArtistDetailBinding

class ArtistDetailActivity : BaseActivity<ActivityArtistDetailBinding>() {
    companion object {
        const val defaultValue = 0
    }


    /**
     * Computed once, on first access, by LazyIntentInitializer, which receives this activity.
     */
    val artistId: Any? by lazy(LazyIntentInitializer(0, this))
    @JvmField val artists = arrayListOf<Any>()

    override fun initViews() {
        binding.apply {
            recyclerView.apply {
                setupHoverLinear(15)
                // ArtistDetailCallback with argument 3 sets up the adapter, and with 0 it serves
                // as the refresh handler below.
                setupAdapter(ArtistDetailCallback(this@ArtistDetailActivity, 3) as BindingAdapter.(RecyclerView) -> Unit)
            }

            // 返回
            ivBack.setOnClickListener(DebouncedClickListener(ivBack, this@ArtistDetailActivity, 0))

            // 搜索
            ivSearch.setOnClickListener(DebouncedClickListener(ivSearch, this@ArtistDetailActivity, 1))

            // Shuffle uses the shared ClickListener class with index 3, next to the 0 to 2 used by
            // the album detail screen.
            tvShuffle.setOnClickListener(ClickListener(tvShuffle, 3, this@ArtistDetailActivity))

            state.onRefresh(ArtistDetailCallback(this@ArtistDetailActivity, 0) as StateLayout.(Any?) -> Unit).showLoading()

        }

    }

    override fun onBackPressed() {
        // The first back press collapses an expanded player; a later one leaves.
        if (binding.playerView.isExpanded) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

}
