/*
 * Shows a list for one mood, with its title taken from a lazily supplied value. Handler objects
 * configure the list adapter and the state layout, and the screen starts in the loading state. The
 * back and search buttons get click listeners, and an ad is attempted on every initViews.
 */
package com.raldeza.player.ui.act

import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityMoodListBinding
import app.ads2.AdHelper
import app.util.extensions.setupHoverLinear
import app.util.extensions.setupAdapter
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.background.tasks.BaseActivity
import screen.MoodListClickListener
import app.background.tasks.MoodListHandler
import screen.MoodListSupplier

class MoodListActivity : BaseActivity<ActivityMoodListBinding>() {
    companion object {
        const val sharedState = 0
        const val SOURCE_NONE = 0
    }

    /**
     * The three values share one supplier class and differ only by selector 0, 1 or 2. Each is
     * computed once, on its first read.
     */
    val moodId = lazy(MoodListSupplier(this, 0))
    val moodIndex = lazy(MoodListSupplier(this, 1))
    val moodTitle = lazy(MoodListSupplier(this, 2))

    override fun initViews() {
        // A null title leaves the text view empty.
        binding.title.text = moodTitle.value as String?
        val recyclerView = binding.recyclerView
        recyclerView.setupHoverLinear(15)
        recyclerView.setupAdapter(MoodListHandler(this, 1) as BindingAdapter.(RecyclerView) -> Unit)
        val state = binding.state
        // Assigned before showLoading, so the handler is already set when the layout switches to
        // loading.
        state.f = MoodListHandler(this, 0) as StateLayout.(Any?) -> Unit
        state.showLoading()
        val ivBack = binding.ivBack
        ivBack.setOnClickListener(MoodListClickListener(ivBack, this, 0))
        val ivSearch = binding.ivSearch
        ivSearch.setOnClickListener(MoodListClickListener(ivSearch, this, 1))
        AdHelper.tryShowFragmentAd(this@MoodListActivity, AdPlace.yqcp, AdScene.stccp)
    }
}
