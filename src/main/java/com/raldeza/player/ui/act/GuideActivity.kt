/*
 * Shows a guide screen that logs a start_guide analytics event with the device description and
 * marks the guide as shown in PreferenceStore. It fades the start button in and attaches a lazily
 * built player to the player view. That same lazy player is cast to ExoPlayer in initViews and
 * released in onDestroy, so both calls share one instance.
 */
package com.raldeza.player.ui.act

import android.animation.ObjectAnimator
import android.os.Bundle
import android.util.Log
import android.view.animation.LinearInterpolator
import androidx.media3.exoplayer.ExoPlayer
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.DelayedAnimatorStart
import app.background.tasks.LazyIntentInitializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityGuideBinding
import app.config.DeviceInfo
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.utils.AppUtils

class GuideActivity : BaseActivity<ActivityGuideBinding>() {
    companion object {
        const val defaultFlag = 0
    }

    /**
     * Built on first access by LazyIntentInitializer with code 4. The casts below throw
     * ClassCastException unless it yields an ExoPlayer.
     */
    private val player by lazy(LazyIntentInitializer(4, this))

    override fun initViews() {
        // Any analytics failure is caught and logged, so setup still goes on to the preference
        // write, the animation and the player binding.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.getContext()))
            FirebaseAnalytics.getInstance(AppContextHolder.getContext())
                .logEvent("start_guide", bundle)
            Log.i("logEvent", "start_guide   " + bundle.toString().replace("Bundle", ""))
        } catch (e: java.lang.Exception) {
            Log.e("logEvent", "error: " + "$e")
        }

        // Set as soon as setup runs, whether or not the start button is ever tapped.
        PreferenceStore.guideShown = true

        // Fade the start button in
        val alphaAnim = ObjectAnimator.ofFloat(binding.tvStart, "alpha", 0f, 1f).apply {
            duration = 1200
            interpolator = LinearInterpolator()
        }
        // The 1200 ms linear fade is started through DelayedAnimatorStart inside a lifecycle-bound
        // launch instead of being started directly.
        AppUtils.launchOnLifecycle(this) { DelayedAnimatorStart(alphaAnim).start() }

        binding.tvStart.setOnClickListener(ClickListener(binding.tvStart, 11, this))
        binding.playerView.player = player as ExoPlayer
    }

    override fun onDestroy() {
        super.onDestroy()
        (player as ExoPlayer).release()
    }
}
