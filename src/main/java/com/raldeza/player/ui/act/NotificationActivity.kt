/*
 * Sets up a screen with a title formatted with the number 3, a hidden download view and two
 * buttons whose click handling is chosen by codes 15 and 16. It also logs a guide2_success
 * analytics event each time its views are set up.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityNotificationBinding
import app.init.AppContextHolder
import app.config.DeviceInfo
import logging.ErrorLogger
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener

class NotificationActivity : BaseActivity<ActivityNotificationBinding>() {
    companion object {
        const val openCount = 0
    }

    override fun initViews() {
        val point = 3
        binding.tvDownload.visibility = View.GONE
        binding.title.text = getString(2131951845, point)
        val openNow = binding.openNow
        openNow.setOnClickListener(ClickListener(openNow, 15, this))
        val ivSkip = binding.ivSkip
        ivSkip.setOnClickListener(ClickListener(ivSkip, 16, this))

        // Analytics failures are caught and passed to the error logger, so they do not stop the
        // screen from opening.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("guide2_success", bundle)
            val text = bundle.toString()
            Log.i("logEvent", "guide2_success   " + text.replace("Bundle", ""))
        } catch (e: Exception) {
            ErrorLogger.logError(e, StringBuilder("error: "), "logEvent")
        }
    }
}
