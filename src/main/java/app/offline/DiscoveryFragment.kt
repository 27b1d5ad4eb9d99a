/*
 * Drives the discovery tab: it subscribes several LiveData sources to observers tied to the
 * fragment's lifecycle, sets up a vertical list with its click and scroll handlers, and wires the
 * search and download buttons. scrollDistance is reported by onPause as a Firebase event and then
 * cleared. loadData logs a first-visit event once, and it shows the notification tip while
 * POST_NOTIFICATIONS is not granted. getDownloads and setDiscovery redraw the download badge and
 * the feed rows from the values passed in.
 */
package app.offline

import android.os.Bundle
import android.util.Log

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.offline.Download
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager

import app.background.tasks.ChangeObserver
import app.background.tasks.ClickListener
import app.charts.PreferenceStore
import app.charts.StartupTasks
import app.config.DeviceInfo
import app.coroutines.launchInFragment
import app.factory.ListActionHandler
import app.init.AppContextHolder
import app.util.extensions.setupAdapter
import app.views.showView
import app.work.PermissionUtils

import com.google.firebase.analytics.FirebaseAnalytics
import com.drake.brv.utils.models
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.data.model.HomeRecentModel
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.databinding.FragmentDiscoveryBinding
import com.raldeza.player.ui.act.HomeActivity

class DiscoveryFragment : BaseBindingFragment<FragmentDiscoveryBinding>() {

    @JvmField
    var scrollDistance = 0
    val distanceData = MutableLiveData<List<Any>>()

    override fun onPause() {
        super.onPause()
        // A zero or negative distance sends no event and leaves the value as it is.
        if (scrollDistance <= 0) {
            return
        }
        // Analytics failures are only logged, so the reset below still runs.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
            bundle.putInt("distance", scrollDistance)
            FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("discovery_slide", bundle)
            Log.i("logEvent", "discovery_slide   " + bundle.toString().replace("Bundle", ""))
        } catch (e: Exception) {
            Log.i("logEvent", "error: $e")
        }
        // Clearing here makes each event carry only what was set since the last report; for
        // example, a value of 1200 is logged at one pause, and the next pause logs nothing unless
        // the value is raised again.
        scrollDistance = 0
    }

    override fun initViews() {
        // ImmersionBar fits the toolbar below the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar).init()

        // distinctUntilChanged passes a value on only when it differs, by equals, from the last
        // one, so equal preference values in a row do not re-run the observer. Every observer here
        // takes the fragment as its lifecycle owner and is removed when the fragment is destroyed.
        PreferenceStore.discover2.distinctUntilChanged()
            .observe(this, ChangeObserver(DiscoveryHomeBinder(this, 0), 1))

        MusicDatabase.getInstance().playlistDao().observeAllPlaylists().observe(this, ChangeObserver(DiscoveryHomeBinder(this, 1), 1))

        StartupTasks.contentState.observe(this, ChangeObserver(DiscoveryHomeBinder(this, 3), 1))

        binding.state.e = { tag -> ListActionHandler(14).invoke(this, tag) }
        with(binding.recyclerView) {
            // The list's size does not depend on its contents, so adapter changes skip
            // re-measuring the RecyclerView.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        binding.recyclerView.setupAdapter { HomeClickHandler(this@DiscoveryFragment, 6).invoke(this, it) }
        binding.recyclerView.addOnScrollListener(ScrollStateListener(0, this))

        (activity as? HomeActivity)?.isLoading?.observe(this, ChangeObserver(DiscoveryHomeBinder(this, 4), 1))

        binding.searchLayout.setOnClickListener(AlbumSaveBlock(binding.searchLayout, this, 0))
        binding.downloadIdle.setOnClickListener(FeatureFlags(binding.downloadIdle, this, 0))
        binding.downloadingLayout.setOnClickListener(AlbumSaveBlock(binding.downloadingLayout, this, 1))

        launchInFragment { refreshCache(this@DiscoveryFragment) }
    }

    override fun loadData() {
        // The flag is set after the attempt even if logging fails, so later calls skip this block
        // while the flag stays true.
        if (!PreferenceStore.userFirstHome) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("first_discovery", bundle)
                Log.i("logEvent", "first_discovery   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            PreferenceStore.userFirstHome = true
        }

        // While notifications are not allowed, this logs the event and shows the tip with its
        // click and close handlers; when they are granted, nothing here touches the tip.
        if (!PermissionUtils.isGranted(requireContext(), "android.permission.POST_NOTIFICATIONS")) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("pop1_nshow", bundle)
                Log.i("logEvent", "pop1_nshow   " + bundle.toString().replace("Bundle", ""))
            } catch (e: Exception) {
                Log.i("logEvent", "error: $e")
            }
            val layout = binding.tipLayout
            showView(layout)
            binding.tipLayout.setOnClickListener(ClickListener(binding.tipLayout, 21, this))
            binding.ivClose.setOnClickListener(FeatureFlags(binding.ivClose, this, 1))
        }
    }

    /**
     * Shows the download indicator for the current downloads: the running count while any is
     * queued or downloading, the idle icon otherwise.
     */
    fun getDownloads(downloads: Any?) {
        // Anything that is not a Map counts as empty, giving 0, and non-Download values are
        // ignored. Example: values DOWNLOADING, QUEUED and COMPLETED give running = 2, so the
        // downloading layout shows "2" and the animation plays; only COMPLETED entries give 0,
        // which shows the idle icon and pauses the animation.
        val running = (downloads as? Map<*, *>).orEmpty().values
            .count { it is Download && (it.state == Download.STATE_QUEUED || it.state == Download.STATE_DOWNLOADING) }
        binding.downloadingLayout.isVisible = running > 0
        binding.downloadIdle.isVisible = running == 0
        binding.downloadNum.text = running.toString()
        if (running > 0) binding.lottieDownload.playAnimation() else binding.lottieDownload.pauseAnimation()
    }

    /** "N songs", the song count of a playlist row. */
    fun formatCount(count: Int): String = getString(com.raldeza.player.R.string.songs_count, count.toString())

    /** Shows the discovery feed's rows, keeping the recent playlists section after the first row. */
    fun setDiscovery(models: List<Any?>) {
        // Takes the recent section from the rows on screen before they are replaced; this is null
        // when the list has no models yet or none of them is a HomeRecentModel.
        val recent = binding.recyclerView.models?.filterIsInstance<HomeRecentModel>()?.firstOrNull()
        val rows = models.filterNotNull().toMutableList()
        // The recent row goes in at index 1, so new rows [A, B] with recent R become [A, R, B];
        // when there are no new rows it is dropped and an empty list is shown.
        if (recent != null && rows.isNotEmpty()) rows.add(1, recent)
        binding.recyclerView.models = rows
        // Switches the state layout to content even when rows is empty.
        binding.state.showContent()
    }
}
