/*
 * Shows the list of downloads with pause and continue controls. initViews launches
 * downloadListCollector on the activity's lifecycle, sets up the RecyclerView adapter and
 * empty-state handler through DownloadListHandler codes 0 and 1, and connects the back, pause and
 * continue views to listener objects told apart by integer codes.
 */
package com.raldeza.player.ui.act

import android.view.View
import com.raldeza.player.databinding.ActivityDownloadBinding
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import app.utils.AppUtils
import app.background.tasks.downloadListCollector
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.DownloadListHandler
import app.background.tasks.LazyIntentInitializer
import app.background.tasks.PauseContinueClickListener

class DownloadListActivity : BaseActivity<ActivityDownloadBinding>() {
    /**
     * Computed once from LazyIntentInitializer with code 2 on first read; later reads return that
     * same value.
     */
    val pauseContinueState by lazy(LazyIntentInitializer(2, this))

    override fun initViews() {
        AppUtils.launchOnLifecycle(this) { downloadListCollector(this@DownloadListActivity) }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply { setupHoverLinear(15) }.setupAdapter(DownloadListHandler(this, 0) as BindingAdapter.(RecyclerView) -> Unit)
        binding.ivBack.setOnClickListener(ClickListener(binding.ivBack, 6, this))
        binding.pauseView.setOnClickListener(PauseContinueClickListener(binding.pauseView, this, 0))
        binding.continueView.setOnClickListener(PauseContinueClickListener(binding.continueView, this, 1))
        binding.state.d = DownloadListHandler(this, 1) as View.(Any?) -> Unit
    }

    companion object {
        const val sharedState = 0
        const val DEFAULT_FLAG = 0
    }
}
