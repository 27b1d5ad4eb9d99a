/*
 * Shows the artist chart as a list, loads it through the state layout's refresh handler and wires
 * back and search. It then tries a fragment ad each time the screen is set up.
 */
package com.raldeza.player.ui.act

import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import app.ads2.AdHelper
import app.background.tasks.BaseActivity
import app.background.tasks.ChartArtistClickListener
import app.background.tasks.ChartArtistSetup
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityArtistChartBinding

class ChartArtistActivity : BaseActivity<ActivityArtistChartBinding>() {
    companion object {
        const val defaultValue = 0
    }


    override fun initViews() {
        binding.apply {

            //列表item样式
            recyclerView.apply {
                setupHoverLinear(15)
                // ChartArtistSetup with argument 0 configures the adapter; with 1 it becomes the
                // refresh handler.
                setupAdapter(ChartArtistSetup(this@ChartArtistActivity, 0) as BindingAdapter.(RecyclerView) -> Unit)
            }

            // The handler is registered before showLoading so the first load runs through it, and
            // all of this happens before the click listeners and the ad request.
            state.onRefresh(ChartArtistSetup(this@ChartArtistActivity, 1) as StateLayout.(Any?) -> Unit).showLoading()

            //返回
            ivBack.setOnClickListener(ChartArtistClickListener(ivBack, this@ChartArtistActivity, 0))
            //搜索
            ivSearch.setOnClickListener(ChartArtistClickListener(ivSearch, this@ChartArtistActivity, 1))

            AdHelper.tryShowFragmentAd(this@ChartArtistActivity, AdPlace.yqcp, AdScene.secp)
        }
    }
}
