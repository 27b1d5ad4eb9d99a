/*
 * Hosts a screen with a bottom tab bar, a pager of tab pages that cannot be swiped, and a sliding
 * player view. initViews forwards player slide offsets and tab checks to callback objects, logs an
 * open_home_count analytics event and sets ThemeConfig.color. It then applies any tab chosen
 * through the launching intent, and onNewIntent applies the same handling to later intents. Back
 * collapses an expanded player before the default back action runs.
 */
package com.raldeza.player.ui.act

import adapters.HomePagerAdapter as TabPagerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityLocalBinding
import app.init.AppContextHolder
import app.config.DeviceInfo
import app.factory.ProviderFactory
import logging.ErrorLogger
import app.background.tasks.BaseActivity
import app.background.tasks.LocalActivityCallback
import theme.ThemeConfig
import app.ads.RegionAdHelper

class LocalActivity : BaseActivity<ActivityLocalBinding>() {

    override fun initViews() {
        binding.playerView.setOnSlideListener { _, offset -> LocalActivityCallback(this, 0).invoke(offset) }
        binding.bottomTab.setOnCheckedListener(LocalActivityCallback(this, 1))
        binding.viewpager2.apply {
            // Swiping is turned off, so the page changes only through code, not by dragging.
            isUserInputEnabled = false
            @Suppress("UNCHECKED_CAST")
            adapter = TabPagerAdapter(this@LocalActivity, tabPages as List<Fragment>)
        }

        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("open_home_count", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "open_home_count   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            ErrorLogger.logError(e, StringBuilder("error: "), "logEvent")
        }
        //状态栏颜色
        ThemeConfig.color = Color.parseColor("#1B1B1B")

        handleIntent(intent)

        RegionAdHelper.trackAdjustEvent("a")
    }

    /**
     * Lazy, so it is built when initViews first reads it for the pager adapter, even though it is
     * declared after that method.
     */
    private val tabPages by lazy(ProviderFactory(4))

    /**
     * Handle intent data to set bottom tab selection
     * 处理intent数据以设置底部标签选中状态
     */
    private fun handleIntent(intent: Intent?) {
        // A value of -1 marks an absent extra. Values 0, 1 and 2 click the local, library and
        // setting tabs; any other value clicks nothing but still collapses the player.
        intent?.getIntExtra("notificationBar", -1)?.takeIf { it != -1 }?.let { index ->
            val bottomTabBinding = binding.bottomTab.binding
            when (index) {
                0 -> bottomTabBinding.tvLocal.performClick()
                1 -> bottomTabBinding.tvLibrary.performClick()
                2 -> bottomTabBinding.tvSetting.performClick()
            }
            binding.playerView.collapse()
        }
    }


    override fun onBackPressed() {
        when {
            binding.playerView.isExpanded -> binding.playerView.collapse()
            else -> super.onBackPressed()
        }
    }

    /**
     * Runs when an intent is delivered to the existing instance, so the notificationBar extra can
     * switch tabs without the screen being recreated.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
