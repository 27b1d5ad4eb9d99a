/*
 * Shows a tip screen with no enter animation and sets both the app-wide tip-mode flag and its own
 * isShowing flag before launching TipFinishJob on the activity's lifecycle. On destroy it launches
 * TipFlagResetJob through AppUtils.launchDefault.
 */
package com.raldeza.player.ui.act

import com.raldeza.player.databinding.ActivityTipBinding
import app.init.AppContextHolder
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.TipFinishJob
import app.background.tasks.TipFlagResetJob
import app.utils.AppUtils

class TipActivity : BaseActivity<ActivityTipBinding>() {
    override fun initViews() {
        overridePendingTransition(0, 0)
        binding.root.apply { setOnClickListener(ClickListener(this, 20, this@TipActivity)) }
        AppContextHolder.isTipMode = true
        isShowing = true
        AppUtils.launchOnLifecycle(this@TipActivity, block =  TipFinishJob(this@TipActivity, null))
    }

    override fun onDestroy() {
        super.onDestroy()
        AppUtils.launchDefault(block = TipFlagResetJob(2, null))
    }

    companion object {
        /**
         * A static field for Java callers; initViews sets it to true.
         */
        @JvmField
        var isShowing: Boolean = false
    }
}
