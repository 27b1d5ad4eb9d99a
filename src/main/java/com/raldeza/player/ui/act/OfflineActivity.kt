/*
 * Hosts an offline music screen with three tabs (all songs, downloads and local songs) in a pager;
 * tab buttons and page changes go through listener objects. Five LiveData sources are each
 * observed through a state callback with its own selector: the three song lists held here, the
 * download repository state and the search flag. initViews scans local media when audio read
 * permission is granted, then either starts a pushed playlist with push analytics or tries an ad,
 * depending on pushType. searchState is shared with back handling, which closes search before
 * leaving the screen.
 */
package com.raldeza.player.ui.act

import adapters.HomePagerAdapter as TabPagerAdapter
import android.Manifest
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongList
import com.raldeza.player.databinding.ActivityOfflineBinding
import app.init.AppContextHolder
import app.config.DeviceInfo
import app.download.DownloadRepository
import app.ads2.AdHelper
import logging.ErrorLogger
import app.localmedia.LocalMediaViewModel
import app.offline.LocalSongFragment
import app.offline.OfflineAllFragment
import app.offline.OfflineDownloadFragment
import app.work.PermissionUtils
import app.background.tasks.BaseActivity
import app.background.tasks.ChangeObserver
import app.background.tasks.DelayedPlaylistStart
import app.background.tasks.LazyIntentInitializer
import app.background.tasks.OfflineSearchClickListener
import screen.OfflineStateCallback
import app.background.tasks.OfflineTabClickListener
import app.background.tasks.TabDispatchListener
import app.utils.AppUtils

class OfflineActivity : BaseActivity<ActivityOfflineBinding>() {
    companion object {
        const val SOURCE_NONE = 0
    }


    val pushType by lazy(LazyIntentInitializer(8, this))
    /**
     * True means search is open. Back press sets it to false, and its observer reacts to each
     * change.
     */
    @JvmField val searchState = MutableLiveData<Boolean>()
    val offlineSongs = MutableLiveData<Any>()
    val localSongs = MutableLiveData<Any>()
    val allSongs = MutableLiveData<Any>()
    // The song count the all-songs list publishes.
    @JvmField val songCount = MutableLiveData<Int>()

    override fun initViews() {
        // Observed with this activity as owner, so callbacks run only while it is at least started
        // and stop once it is destroyed.
        offlineSongs.observe(this, ChangeObserver(OfflineStateCallback(this, 2), 0))
        localSongs.observe(this, ChangeObserver(OfflineStateCallback(this, 3), 0))
        allSongs.observe(this, ChangeObserver(OfflineStateCallback(this, 4), 0))

        //全部，下载，本地歌曲
        val tvAll = binding.tvAll
        tvAll.setOnClickListener(OfflineTabClickListener(tvAll, this, 0))
        val tvOffline = binding.tvOffline
        tvOffline.setOnClickListener(OfflineTabClickListener(tvOffline, this, 1))
        val tvLocal = binding.tvLocal
        tvLocal.setOnClickListener(OfflineTabClickListener(tvLocal, this, 2))
        val fragments = listOf(
            OfflineAllFragment(),
            OfflineDownloadFragment(),
            LocalSongFragment()
        )
        binding.viewpager2.apply {
            // With three pages, a limit of 2 keeps every page alive whichever tab is shown, so
            // switching tabs does not rebuild a fragment.
            offscreenPageLimit = 2
            adapter = TabPagerAdapter(this@OfflineActivity, fragments)
            // Hears every page selection on the pager, whatever caused it.
            registerOnPageChangeCallback(TabDispatchListener(0, this@OfflineActivity))
        }

        val ivBack = binding.ivBack
        ivBack.setOnClickListener(OfflineSearchClickListener(ivBack, this, 0))

        DownloadRepository.downloadsState.observe(this, ChangeObserver(OfflineStateCallback(this, 0), 0))
        searchState.observe(this, ChangeObserver(OfflineStateCallback(this, 1), 0))

        val ivSearch = binding.ivSearch
        ivSearch.setOnClickListener(OfflineSearchClickListener(ivSearch, this, 1))

        // Without the permission, no scan starts from this screen.
        if (PermissionUtils.isGranted(this, Manifest.permission.READ_MEDIA_AUDIO)) {
            //有权限，加载数据
            LocalMediaViewModel.scanMedia(true)
        }

        // Values 7 and 9 come from a push tap and 0 tries an ad. Any other value does neither;
        // LikedListActivity handles 8 and 9 the same way.
        when ((pushType as Number).toInt()) {
            7, 9 -> {
                // A missing extra, or one that is not a SongList, skips playback, but the push
                // events are still logged.
                val playlist = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (playlist != null) {
                    // Start index within the pushed playlist, 0 when the extra is absent.
                    val pushIndex = intent.getIntExtra("index", 0)
                    AppUtils.launchOnLifecycle(this) { DelayedPlaylistStart(playlist, pushIndex).start() }
                }
                //推送点击打点
                val event = "push${(pushType as Number).toInt()}_click"
                // pushType 7 logs push7_click. Each event has its own try, so the shared
                // push_all_click still goes out if the first one fails.
                try {
                    val bundle = Bundle()
                    bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(event, bundle)
                    val text = bundle.toString()
                    Log.i("logEvent", event + "   " + text.replace("Bundle", ""))
                } catch (e: Exception) {
                    ErrorLogger.logError(e, StringBuilder("error: "), "logEvent")
                }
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

            0 -> {
                AdHelper.tryShowFragmentAd(this@OfflineActivity, AdPlace.yqcp, AdScene.offlcp)
            }
        }
    }

    override fun onBackPressed() {
        // A null value counts as closed, so back leaves the screen.
        if (searchState.value == true) {
            searchState.setValue(false)
        } else {
            super.onBackPressed()
        }
    }
}
