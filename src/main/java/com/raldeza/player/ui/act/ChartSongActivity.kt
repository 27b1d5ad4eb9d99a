/*
 * Shows the song chart as a list fed by the state layout's refresh handler, with back and search
 * buttons. Normal opens end by trying a fragment ad. Opens that carry a push id skip the ad and
 * instead log a numbered and a shared click event to Firebase Analytics.
 */
package com.raldeza.player.ui.act

import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import android.os.Bundle
import android.util.Log
import app.ads2.AdHelper
import app.background.tasks.BaseActivity
import app.background.tasks.ChartSongClickListener
import app.background.tasks.ChartSongSetupHandler
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivitySongChartBinding
import logging.ErrorLogger

class ChartSongActivity : BaseActivity<ActivitySongChartBinding>() {
    companion object {
        const val defaultValue = 0
    }

    /**
     * Read once, on first access; zero, the default when the extra is missing, means the screen
     * was not opened from a push.
     */
    private val pushId: Int by lazy {
        intent.getIntExtra("push_id", 0)
    }

    override fun initViews() {
        binding.apply {
            recyclerView.apply {
                setupHoverLinear(15)
                setupAdapter(ChartSongSetupHandler(this@ChartSongActivity, 0) as BindingAdapter.(RecyclerView) -> Unit)
            }

            // ChartSongSetupHandler with argument 1 is the refresh handler, registered before
            // showLoading so the first load runs through it; argument 0 set up the adapter above.
            state.onRefresh(ChartSongSetupHandler(this@ChartSongActivity, 1) as StateLayout.(Any?) -> Unit).showLoading()

            // 返回
            ivBack.setOnClickListener(ChartSongClickListener(ivBack, this@ChartSongActivity, 0))

            // 搜索
            ivSearch.setOnClickListener(ChartSongClickListener(ivSearch, this@ChartSongActivity, 1))

            if (pushId == 0) {
                AdHelper.tryShowFragmentAd(this@ChartSongActivity, AdPlace.yqcp, AdScene.rkgcp)
                // The lambdas of apply are inline, so this return leaves initViews and skips the
                // push logging.
                return
            }

            // For push_id 12 the events are "push12_click" and then "push_all_click".
            val eventName = "push${pushId}_click"
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
                val text = bundle.toString()
                Log.i("logEvent", eventName + "   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                ErrorLogger.logError(e, StringBuilder("error: "), "logEvent")
            }
            // This sits in its own try block so it still runs if the first event failed; errors
            // are only passed to ErrorLogger.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("push_all_click", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "push_all_click   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                ErrorLogger.logError(e, StringBuilder("error: "), "logEvent")
            }
        }
    }
}
