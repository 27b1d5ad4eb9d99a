/*
 * Hosts the main screen: a bottom tab bar, a ViewPager2 of tab fragments with swiping turned off,
 * and a collapsible player view, with their callbacks routed through HomeListener instances.
 * initViews raises a show counter, wires the listeners and the shared LiveData flag, and sets
 * process-wide dialog and theme globals. It then handles the launch intent and runs the ad,
 * playlist refresh, reporting and notification-permission steps. handleIntent is also called from
 * onNewIntent, so extras sent to a running instance go through the same tab selection, analytics
 * and deferred notification handling.
 */
package com.raldeza.player.ui.act

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import adapters.HomePagerAdapter
import app.ads.AdDispatcher
import app.ads.RegionAdHelper
import app.background.tasks.BaseActivity
import app.background.tasks.HomeIntentHandler
import base.HomeListener
import app.background.tasks.LazyIntentInitializer
import app.background.tasks.ObserverAdapter
import base.PushOpenHandler
import app.ads.AdConfigChecker
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.databinding.ActivityHomeBinding
import config.ResourceConfig
import app.config.DeviceInfo
import app.work.PermissionUtils
import app.charts.PreferenceStore
import app.factory.ProviderFactory
import app.reporting.SessionReporter
import repository.PlaylistRepository
import app.init.AppContextHolder
import app.utils.AppUtils
import theme.ThemeConfig

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    var savedTab = 0

    val isLoading = MutableLiveData(false)

    /**
     * Provided lazily by ProviderFactory with code 1 and cast to List<Fragment> when the pager
     * adapter is built, so it has to be a list.
     */
    private val tabItems by lazy(ProviderFactory(1))
    /**
     * Computed lazily with code 5 and cast to Boolean in initViews; any other type throws
     * ClassCastException there.
     */
    private val showAd by lazy(LazyIntentInitializer(5, this))
    /**
     * Starts true and is flipped by onPause and onResume.
     */
    // Its JVM getter is renamed so it does not override Activity.isResumed().
    @get:JvmName("isScreenResumed")
    var isResumed = true

    companion object {
        /**
         * Kept in the companion, so there is one LiveData per process, shared by every
         * HomeActivity and every screen that writes it. closeSignal below is the same object, so a
         * write through either name reaches this activity's observer.
         */
        @JvmField
        val sharedFlag = MutableLiveData(false)

        // The list screens set it on their way back to ask for the Discover tab.
        @JvmField
        val closeSignal = sharedFlag
    }

    override fun initViews() {
        // Raised by one on each initViews; a stored 3 becomes 4.
        PreferenceStore.homeShowTimes = PreferenceStore.homeShowTimes + 1
        binding.playerView.setOnSlideListener(HomeListener(this, 0))
        // With this activity as owner, updates arrive only while it is started and stop once it is
        // destroyed. Because the flag already holds a value, a new observer gets that current
        // value when it becomes active.
        sharedFlag.observe(
            this,
            ObserverAdapter(
                HomeListener(this, 1),
                2
            )
        )
        binding.bottomTab.setOnCheckedListener(HomeListener(this, 2))
        binding.viewpager2.run {
            // Pages cannot be changed by swiping, only from code.
            this.isUserInputEnabled = false
            @Suppress("UNCHECKED_CAST")
            adapter = HomePagerAdapter(this@HomeActivity, tabItems as List<Fragment>)
        }
        // These are process-wide globals, so they affect every later user of ResourceConfig and
        // ThemeConfig, not just this screen.
        ResourceConfig.layoutRes = R.layout.layout_dialog_content
        ResourceConfig.idList = intArrayOf(R.id.view_title)
        ThemeConfig.color = Color.parseColor("#1B1B1B")

        handleIntent(intent)

        // The ad is requested only when the lazy value is true.
        if (showAd as Boolean) {
            AdDispatcher.showAd(
                this,
                AdPlace.ngdcp,
                AdScene.ngdcp
            )
        }

        PlaylistRepository.refresh(this)
        SessionReporter.instance?.recordTrigger("u")
        RegionAdHelper.trackAdjustEvent("b")

        // If POST_NOTIFICATIONS is already granted, only push_open_success is logged; otherwise
        // PushOpenHandler runs in a lifecycle-bound launch.
        if (PermissionUtils.hasPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext())
                    .logEvent("push_open_success", bundle)
                Log.i("logEvent", "push_open_success   " + bundle.toString().replace("Bundle", ""))
            } catch (e: java.lang.Exception) {
                Log.e("logEvent", "error: " + "$e")
            }
        } else {
            AppUtils.launchOnLifecycle(
                this,
                block = PushOpenHandler(this, null)
            )
        }
    }

    /**
     * Returns at once for a null intent. The three extras are checked separately, so one intent
     * can select a tab, schedule notification handling and log nplayer_click together. The values
     * -1 and false mean the extra is absent.
     */
    fun handleIntent(intent: Intent?) {
        if (intent == null) return

        // The value selects that tab and collapses the player. For example, 1 logs
        // push_search_button, while any value other than 0 or 1, such as 2, logs
        // push_library_button.
        intent.getIntExtra("notificationBar", -1).takeIf { it != -1 }?.let { type ->
            binding.bottomTab.selectTab(type)
            binding.playerView.collapse()

            val eventName = when (type) {
                0 -> "push_discovery_button"
                1 -> "push_search_button"
                else -> "push_library_button"
            }
            try {
                val bundle = Bundle()
                bundle.putString(
                    "device",
                    DeviceInfo.getDeviceInfo(AppContextHolder.getContext())
                )
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
                Log.i("logEvent", "$eventName   " + bundle.toString().replace("Bundle", ""))
            } catch (e: java.lang.Exception) {
                Log.e("logEvent", "error: " + "$e")
            }
            // push_service_all is logged for every notificationBar value, in addition to the
            // tab-specific event.
            try {
                val bundle = Bundle()
                bundle.putString(
                    "device",
                    DeviceInfo.getDeviceInfo(AppContextHolder.getContext())
                )
                FirebaseAnalytics.getInstance(AppContextHolder.getContext())
                    .logEvent("push_service_all", bundle)
                Log.i("logEvent", "push_service_all   " + bundle.toString().replace("Bundle", ""))
            } catch (e: java.lang.Exception) {
                Log.e("logEvent", "error: " + "$e")
            }
            // Extra event when the stored open time does not pass the check
            if (!AdConfigChecker.isToday(PreferenceStore.lastOpenTime)) {
                // This event also carries the tab event name as type and the current time string.
                try {
                    val bundle = Bundle()
                    bundle.putString(
                        "device",
                        DeviceInfo.getDeviceInfo(AppContextHolder.getContext())
                    )
                    bundle.putString("type", eventName)
                    bundle.putString("time", AdConfigChecker.getTimeString())
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext())
                        .logEvent("not_opened_click_service", bundle)
                    Log.i(
                        "logEvent",
                        "not_opened_click_service   " + bundle.toString().replace("Bundle", "")
                    )
                } catch (e: java.lang.Exception) {
                    Log.e("logEvent", "error: " + "$e")
                }
            }
        }

        // Runs later in a lifecycle-bound launch; HomeIntentHandler gets this activity, the value
        // and the whole intent.
        intent.getIntExtra("notification", -1).takeIf { it != -1 }?.let { notificationType ->
            AppUtils.launchOnLifecycle(
                this,
                block = { HomeIntentHandler(this@HomeActivity, notificationType, intent).handle() }
            )
        }

        if (intent.getBooleanExtra("player", false)) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceInfo(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext())
                    .logEvent("nplayer_click", bundle)
                Log.i("logEvent", "nplayer_click   " + bundle.toString().replace("Bundle", ""))
            } catch (e: java.lang.Exception) {
                Log.e("logEvent", "error: " + "$e")
            }
        }
    }

    /**
     * Back first collapses an expanded player; only when the player is collapsed does the default
     * back behaviour run.
     */
    override fun onBackPressed() {
        if (binding.playerView.isExpanded) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The new intent goes straight to handleIntent without setIntent, so the activity's intent
     * property still returns the original launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Cleared after super.onPause and set again in onResume, so isResumed is false only between
     * the two callbacks.
     */
    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }
}
