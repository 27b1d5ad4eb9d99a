/*
 * Shows one album passed in through the intent. initViews sets up the track list, watches the
 * albums LiveData from the music DAO, wires the header buttons and starts a state layout whose
 * refresh handler loads the data. The intent extras below choose the refresh key and decide
 * whether the screen reports a push click or tries a fragment ad. Back collapses an expanded
 * player before the activity is left.
 */
package com.raldeza.player.ui.act

import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ads2.AdHelper
import app.ads2.AttributionHelper
import app.background.tasks.ActivityActionHandler
import app.background.tasks.AlbumDetailActionCallback
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.ListenerLambda
import app.background.tasks.ObserverAdapter
import app.background.tasks.RevenueListener
import app.background.tasks.ViewClickListener
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.AlbumDetail
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.databinding.ActivityAlbumDetailBinding
import logging.ErrorLogger

/**
 * [AlbumDetailActivity] muestra los detalles de un álbum.
 * Gestiona la lista de canciones, búsqueda, reproducción y descarga.
 */
class AlbumDetailActivity : BaseActivity<ActivityAlbumDetailBinding>() {
    companion object {
        const val defaultValue = 0
        const val sharedState = 0
        const val openCount = 0
    }


    /**
     * The intent must carry a Parcelable "data" extra; the non-null assertion throws on first
     * access if it is missing.
     */
    val albumDetail: AlbumDetail by lazy { intent.getParcelableExtra<AlbumDetail>("data")!! }

    val isCharts: Boolean by lazy { intent.getBooleanExtra("chart", false) }

    val isUnknown: Boolean by lazy { intent.getBooleanExtra("unknown", false) }

    val isAlbums: Boolean by lazy { intent.getBooleanExtra("albums", false) }

    /**
     * Zero, the default when "push_id" is missing, marks an open that did not come from a push;
     * any other value is reported at the end of initViews.
     */
    private val pushId: Int by lazy { intent.getIntExtra("push_id", 0) }

    @JvmField var playlist: CustomPlaylist? = null

    /**
     * Inicializa la configuración visual y de datos.
     */
    override fun initViews() {
        // Declares that item changes never resize the list itself, so the RecyclerView can skip a
        // full layout pass on updates.
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.setupHoverLinear(15)
        recyclerView.setupAdapter(RevenueListener(0, this) as BindingAdapter.(RecyclerView) -> Unit)

        // INVISIBLE rather than GONE keeps the download button's space in the layout while it is
        // hidden; its click listener is still set below.
        binding.downloadView.visibility = View.INVISIBLE

        val albumData = AttributionHelper.getMusicDao().albumsLiveData
        albumData.observe(this, ObserverAdapter(AlbumDetailActionCallback(this, 0) as (Any?) -> Unit, 0))

        // 返回
        val ivBack = binding.ivBack
        ivBack.setOnClickListener(ViewClickListener(ivBack, this, 0))

        // 搜索
        val ivSearch = binding.ivSearch
        ivSearch.setOnClickListener(ViewClickListener(ivSearch, this, 1))

        val addView = binding.addView
        addView.setOnClickListener(ClickListener(addView, 0, this))

        val shuffleView = binding.shuffleView
        shuffleView.setOnClickListener(ClickListener(shuffleView, 1, this))

        val downloadView = binding.downloadView
        downloadView.setOnClickListener(ClickListener(downloadView, 2, this))

        // Charts wins over albums when both extras are true, and with neither set the key is
        // "zalbums".
        val stateKey = if (isCharts) "charts" else if (isAlbums) "calbums" else "zalbums"
        // The refresh handler is registered before showLoading so the first load goes through it.
        binding.state.onRefresh(ActivityActionHandler(this, stateKey, 0) as StateLayout.(Any?) -> Unit).showLoading()

        // Only opens without a push id get the fragment ad; push opens skip it and log two events
        // instead.
        if (pushId == 0) {
            AdHelper.tryShowFragmentAd(this, AdPlace.yqcp, AdScene.albcp)
            return
        }
        // For push_id 7 this is "push7_click", followed by the shared "push_all_click".
        val eventName = "push${pushId}_click"
        // Each event has its own try block, so a failure on the first still lets the second run;
        // errors go to ErrorLogger only.
        try {
            val bundle = Bundle()
            bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
            FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
            val text = bundle.toString()
            // Removing the word "Bundle" from the bundle's text leaves just its bracketed contents
            // in the log line.
            Log.i("logEvent", eventName + "   " + text.replace("Bundle", ""))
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

    override fun onBackPressed() {
        // The first back press collapses an expanded player; only a press with the player
        // collapsed leaves the activity.
        if (binding.playerView.isExpanded) {
            binding.playerView.collapse()
        } else {
            super.onBackPressed()
        }
    }
}
