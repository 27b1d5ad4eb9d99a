/*
 * Builds the import screen: a list and a state layout, both driven by ImportHandler with different
 * codes, plus back controls and an import button. The state layout is put into its loading state
 * straight away, and the import guide preference is marked as seen.
 */
package com.raldeza.player.ui.act

import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import base.ImportHandler
import base.ViewActionListener
import com.drake.statelayout.StateLayout
import com.raldeza.player.databinding.ActivityImportBinding
import app.charts.PreferenceStore
import app.util.extensions.setupHoverLinear
import app.util.extensions.setupAdapter
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

class ImportActivity : BaseActivity<ActivityImportBinding>() {
    companion object {
        const val sharedState = 0
        const val defaultValue = 0
        const val defaultFlag = 0
    }

    override fun initViews() {
        binding.recyclerView.run {
            this.setupHoverLinear(15)
            // The cast fails at run time unless ImportHandler is a two-argument function matching
            // this receiver type.
            this.setupAdapter(ImportHandler(this@ImportActivity, 1) as BindingAdapter.(RecyclerView) -> Unit)
        }
        // The back arrow uses ClickListener with code 12, while the text back and import buttons
        // use ViewActionListener with actions 0 and 1.
        binding.ivBack.setOnClickListener(
            ClickListener(binding.ivBack, 12, this)
        )
        binding.tvBack.setOnClickListener(
            ViewActionListener(
                binding.tvBack,
                this,
                0
            )
        )
        binding.tvImport.setOnClickListener(
            ViewActionListener(
                binding.tvImport,
                this,
                1
            )
        )
        binding.state.run {
            // f is assigned before showLoading is called.
            f = ImportHandler(this@ImportActivity, 0) as StateLayout.(Any?) -> Unit
            this.showLoading()
        }
        PreferenceStore.importGuide = true
    }
}
