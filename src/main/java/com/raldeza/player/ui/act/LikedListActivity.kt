/*
 * Shows the liked songs in a list and lets the user select and delete them in an edit mode.
 * initViews wires each button to a listener object that takes this activity and a selector number,
 * observes the liked-songs query from the song DAO and sets up the list adapter. It then either
 * starts a pushed playlist and logs push analytics or tries to show an ad, depending on pushType.
 * The edit state lives in isEditMode, isAllSelected and selectedSongs: setEditMode resets them
 * together, and updateSelectedCount rebuilds the selection from the adapter's rows.
 */
package com.raldeza.player.ui.act

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.databinding.ActivityLikedListBinding
import compat.ContextCompatHelper
import app.init.AppContextHolder
import app.config.DeviceInfo
import app.ads2.AdHelper
import helpers.DatabaseHelper
import logging.ErrorLogger
import app.util.extensions.setupHoverLinear
import app.util.extensions.setupAdapter
import com.drake.brv.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.util.extensions.models
import app.util.extensions.mutableModels
import app.util.extensions.bindingAdapter
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.LikedListActionListener
import app.background.tasks.LikedListCallback
import app.background.tasks.LikedListCallback2
import app.background.tasks.LikedListClickListener
import app.background.tasks.LikedListSupplier
import app.background.tasks.DelayedPlaylistStart
import app.background.tasks.ObserverAdapter
import app.utils.AppUtils

class LikedListActivity : BaseActivity<ActivityLikedListBinding>() {
    companion object {
        const val SOURCE_NONE = 0
    }

    /**
     * True while the edit and delete bars are shown. Back press checks it to leave edit mode
     * instead of closing the screen.
     */
    @JvmField var isEditMode = false
    @JvmField var isAllSelected = false
    /**
     * Cleared and refilled by updateSelectedCount and emptied on leaving edit mode, so after
     * either call it holds the rows whose selected flag is set.
     */
    @JvmField val selectedSongs = arrayListOf<SongEntity>()
    @JvmField var songs: Collection<Any> = arrayListOf()

    /**
     * Resolved once on first read. initViews casts it to Number and branches on its int value.
     */
    private val pushType by lazy(LikedListSupplier(this, 0))
    @JvmField val songList = lazy(LikedListSupplier(this, 1))

    override fun initViews() {
        binding.state.d = LikedListCallback(this, 0) as View.(Any?) -> Unit
        val ivBack = binding.ivBack
        ivBack.setOnClickListener(LikedListClickListener(ivBack, this, 0))
        val ivSearch = binding.ivSearch
        ivSearch.setOnClickListener(LikedListClickListener(ivSearch, this, 1))
        val tvShuffle = binding.tvShuffle
        tvShuffle.setOnClickListener(LikedListActionListener(tvShuffle, this, 0))
        val tvEdit = binding.tvEdit
        tvEdit.setOnClickListener(LikedListActionListener(tvEdit, this, 1))
        val tvSelectAll = binding.tvSelectAll
        tvSelectAll.setOnClickListener(LikedListActionListener(tvSelectAll, this, 2))
        val tvCancel = binding.tvCancel
        tvCancel.setOnClickListener(LikedListActionListener(tvCancel, this, 3))
        val deleteView = binding.deleteView
        deleteView.setOnClickListener(ClickListener(deleteView, 13, this))
        // The observer is tied to this activity's lifecycle, so liked-song updates stop arriving
        // once the activity is destroyed.
        DatabaseHelper.getSongDao().getLikedSongs()
            .observe(this, ObserverAdapter(LikedListCallback2(this, 0), 3))
        // With no item animator, the full rebinds that notifyDataSetChanged triggers in
        // setEditMode redraw rows at once, with no change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        val recyclerView = binding.recyclerView
        recyclerView.setupHoverLinear(15)
        recyclerView.setupAdapter(LikedListCallback(this, 1) as BindingAdapter.(RecyclerView) -> Unit)
        // Values 8 and 9 come from a push tap and 0 tries an ad. Any other value does neither.
        when ((pushType as Number).toInt()) {
            8, 9 -> {
                // A missing extra, or one that is not a SongList, gives null. That skips playback,
                // but the push events below are still logged.
                val playlist = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (playlist != null) {
                    // Start position in the pushed playlist, 0 when the extra is absent.
                    val pushIndex = intent.getIntExtra("index", 0)
                    AppUtils.launchOnLifecycle(this) { DelayedPlaylistStart(playlist, pushIndex).start() }
                }
                //推送点击打点
                val event = "push${(pushType as Number).toInt()}_click"
                // The event name embeds the push value, so pushType 8 logs push8_click and 9 logs
                // push9_click. Each event has its own try, so if logging the first one fails,
                // push_all_click is still sent.
                try {
                    val bundle = Bundle()
                    bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()))
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent(event, bundle)
                    val text = bundle.toString()
                    // Logs the bundle's string form with the word Bundle stripped out, leaving
                    // only its bracketed contents.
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
                AdHelper.tryShowFragmentAd(this@LikedListActivity, AdPlace.yqcp, AdScene.lkcp)
            }
        }
    }

    /**
     * Leaves edit mode before the selected songs are removed: the selection is cleared and every
     * row is rebound.
     */
    fun refreshAll() = setEditMode(false)

    /**
     * 设置或取消编辑模式的接口
     * @param editMode 设置编辑模式，true：进入编辑模式，false，取消编辑模式
     */
    fun setEditMode(editMode: Boolean) {
        // A missing model list counts as 0 rows. With no rows the call changes nothing, neither
        // the flag nor the layouts.
        val length = binding.recyclerView.models?.size ?: 0
        if (length > 0) {
            isEditMode = editMode
            binding.editLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.deleteLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
            binding.defaultLayout.visibility = if (!isEditMode) View.VISIBLE else View.GONE
            // Entering edit mode keeps any selected flags already set. Only leaving it clears
            // them.
            if (isEditMode) {
                binding.playerView.visibility = View.GONE
            } else {
                binding.playerView.visibility = View.VISIBLE
                // Non-song models in the list are skipped. Every song's selected flag is set to
                // false here.
                binding.recyclerView.mutableModels
                    .filterIsInstance<SongEntity>()
                    .forEach { it.selected = isEditMode }
                selectedSongs.clear()
                binding.tvSelectNum.text = getString(2131951731, 0)
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompatHelper.getDrawable(this@LikedListActivity, 2131230974), null, null, null
                )
                // Reset together with the icon, so the select-all toggle starts unselected in the
                // next edit session.
                isAllSelected = false
            }
            // Rebinds every row so each one picks up the new mode and the cleared selection.
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Recounts instead of tracking increments. The selection list is cleared, refilled with the
     * adapter's songs whose selected flag is set, and the label is updated; for example, 3 ticked
     * rows out of 10 give a count of 3.
     */
    fun updateSelectedCount() {
        selectedSongs.clear()
        selectedSongs.addAll(binding.recyclerView.bindingAdapter.e()
            .filterIsInstance<SongEntity>()
            .filter { it.selected })
        binding.tvSelectNum.text = getString(2131951731, selectedSongs.size)
    }

    override fun onBackPressed() {
        when {
            // In edit mode, back leaves edit mode instead of closing the screen.
            isEditMode -> {
                setEditMode(false)
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

}
