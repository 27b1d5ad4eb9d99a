/*
 * Shows a two-column grid of albums with back and search buttons. The list setup and the refresh
 * load both go through AlbumListCallback, told apart by its integer argument, and the state layout
 * starts loading at once. Opens that came from a push also log a numbered and a shared click event
 * to Firebase Analytics.
 */
package com.raldeza.player.ui.act

import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import android.os.Bundle
import android.util.Log
import app.background.tasks.ActionItem
import app.background.tasks.AlbumListCallback
import app.background.tasks.AlbumListExtraProvider
import app.background.tasks.BaseActivity
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverGrid
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.databinding.ActivityAlbumListBinding
import f3.f_2 as SpacingDecoration
import logging.ErrorLogger

/**
 * [AlbumListActivity] gestiona la visualización de una colección de álbumes en cuadrícula.
 */
class AlbumListActivity : BaseActivity<ActivityAlbumListBinding>() {
    companion object {
        const val defaultValue = 0
    }


    /**
     * Computed once, on first access, by AlbumListExtraProvider, which is handed this activity.
     */
    val listType: Any? by lazy(AlbumListExtraProvider(this, 0))

    /**
     * Zero, the default, means no push; with 3 the events are "push3_click" and "push_all_click".
     */
    private val pushId: Int by lazy { intent.getIntExtra("push_id", 0) }

    /**
     * Configura la grilla y define la recarga de la fuente de datos.
     */
    override fun initViews() {
        binding.apply {
            recyclerView.apply {
                setupHoverGrid(2, 14)
                // 添加空白间隔
                // A grid (3) with space before the first row and after the last, 14 dp.
                addItemDecoration(SpacingDecoration(context).apply {
                    d = 3
                    b = true
                    c = true
                    h(14)
                })
                setupAdapter(AlbumListCallback(this@AlbumListActivity, 0) as BindingAdapter.(RecyclerView) -> Unit)
            }

            ivBack.setOnClickListener(ActionItem(ivBack, this@AlbumListActivity, 0))

            // 搜索
            ivSearch.setOnClickListener(ActionItem(ivSearch, this@AlbumListActivity, 1))

            // The refresh handler is set before showLoading so the first load runs through it.
            state.onRefresh(AlbumListCallback(this@AlbumListActivity, 1) as StateLayout.(Any?) -> Unit).showLoading()

            // Unlike the album detail and chart song screens, this one requests no fragment ad on
            // either path.
            if (pushId == 0) {
                // The lambdas of apply are inline, so this return leaves initViews itself.
                return
            }
            val eventName = "push${pushId}_click"
            // Separate try blocks keep a failure on one event from stopping the other; failures
            // are only handed to ErrorLogger.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(eventName, bundle)
                val text = bundle.toString()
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
    }
}
