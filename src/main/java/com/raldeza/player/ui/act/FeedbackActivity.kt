/*
 * Collects written feedback, and logs push analytics when the screen is opened from a push.
 * initViews logs two Firebase events whenever pushType is nonzero. It connects the back and submit
 * buttons and a text watcher on the detail field, then runs FeedbackSubmitTask on the activity's
 * lifecycle.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityFeedbackBinding
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.lifecycle2.CoroutineScopeContext
import app.utils.AppUtils
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.FeedbackSubmitTask
import app.background.tasks.LazyIntentInitializer
import app.background.tasks.TextWatcherAdapter

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>() {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    @JvmField var analytics: CoroutineScopeContext? = null

    /**
     * Read through as Int casts, so a value that is not an Int throws ClassCastException at the
     * first comparison.
     */
    val pushType by lazy(LazyIntentInitializer(3, this))

    override fun initViews() {
        if (pushType as Int != 0) {
            // pushType 4 gives "push4_click"; each event is logged in its own try block, so one
            // failing does not stop the other.
            val event = "push${pushType as Int}_click"
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(event, bundle)
                Log.i("logEvent", event + "   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("push_all_click", bundle)
                Log.i("logEvent", "push_all_click   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
        }

        binding.ivBack.setOnClickListener(ClickListener(binding.ivBack, 9, this))
        binding.editDetail.addTextChangedListener(TextWatcherAdapter(this, 0))
        binding.tvSubmit.setOnClickListener(ClickListener(binding.tvSubmit, 10, this))

        AppUtils.launchOnLifecycle(this) { FeedbackSubmitTask(this@FeedbackActivity).run() }
    }

    companion object {
        const val sharedState = 0
        const val DEFAULT_FLAG = 0
    }
}
