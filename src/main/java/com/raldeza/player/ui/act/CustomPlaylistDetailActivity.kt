/*
 * Shows the songs of one custom playlist and lets the user select and delete them in an edit mode.
 * initViews connects the header and edit buttons to listener objects told apart by small integer
 * codes. It also watches the custom_playlist row for this playlist's id, so the screen reloads
 * whenever Room reports a change to that table, and it sets up the RecyclerView. The public fields
 * selectedSongs, editMode and allSelected hold the selection state. setEditMode switches between
 * the edit and default layouts and clears every selection on exit, while updateSelectedCount
 * rebuilds selectedSongs from the adapter's items.
 */
package com.raldeza.player.ui.act

import app.ads2.AdHelper
import app.ads2.AttributionHelper
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.R
import com.raldeza.player.data.model.AdPlace
import com.raldeza.player.data.model.AdScene
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongList
import com.raldeza.player.databinding.ActivityCustomDetailBinding
import compat.ContextCompatHelper
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.data2.PlaylistQueryLoader
import app.util.extensions.bindingAdapter
import app.util.extensions.models
import app.util.extensions.mutableModels
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear
import app.utils.AppUtils
import app.background.tasks.delayedSongListRefresh
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.CustomPlaylistClickListener
import app.background.tasks.CustomPlaylistDetailClickListener
import app.background.tasks.CustomPlaylistDetailLazy
import app.background.tasks.ObserverAdapter
import app.background.tasks.PlaylistDetailCallback
import app.background.tasks.PlaylistDetailConsumer
import androidx.room.RoomSQLiteQuery

class CustomPlaylistDetailActivity : BaseActivity<ActivityCustomDetailBinding>() {
    @get:JvmName("playlistValue")
    private val playlist by lazy { CustomPlaylistDetailLazy(this, 0).invoke() as CustomPlaylist }
    /**
     * Holds the SongEntity rows whose selected flag is set; updateSelectedCount rebuilds it and
     * setEditMode(false) empties it.
     */
    @JvmField val selectedSongs = ArrayList<SongEntity>()
    @JvmField var songs = ArrayList<Any>()

    /**
     * Kept as the Lazy object itself rather than a delegated property, so readers go through
     * songList.value and can check isInitialized() first.
     */
    @JvmField val songList = lazy(CustomPlaylistDetailLazy(this, 1))
    /**
     * Compared through toInt(): 0 shows the fragment ad, 9 starts the SongList refresh and logs
     * push events, and any other value does neither.
     */
    val pushType by lazy { CustomPlaylistDetailLazy(this, 2).invoke() as Number }

    /**
     * True while the edit and delete layouts are visible; only setEditMode changes it in this
     * class.
     */
    @JvmField var editMode = false
    @JvmField var allSelected = false

    override fun initViews() {
        binding.state.d = PlaylistDetailCallback(this, 2) as View.(Any?) -> Unit
        binding.ivBack.setOnClickListener(CustomPlaylistDetailClickListener(binding.ivBack, this, 0))
        binding.ivSearch.setOnClickListener(CustomPlaylistDetailClickListener(binding.ivSearch, this, 1))
        binding.tvShuffle.setOnClickListener(CustomPlaylistClickListener(binding.tvShuffle, this, 0))
        binding.tvEdit.setOnClickListener(CustomPlaylistClickListener(binding.tvEdit, this, 1))
        binding.tvSelectAll.setOnClickListener(CustomPlaylistClickListener(binding.tvSelectAll, this, 2))
        binding.tvCancel.setOnClickListener(CustomPlaylistClickListener(binding.tvCancel, this, 3))
        binding.deleteView.setOnClickListener(ClickListener(binding.deleteView, 4, this))

        val musicDao = AttributionHelper.getMusicDao()
        val id = playlist.id
        val sql = "SELECT * FROM custom_playlist WHERE id = ?"
        // A null id is bound as NULL, and because id = NULL is never true in SQL the query then
        // matches no row.
        val entity = RoomSQLiteQuery.acquire(sql, 1).apply { if (id == null) bindNull(1) else bindString(1, id) }

        // createLiveData re-runs the loader each time custom_playlist is invalidated, and
        // observe(this, …) delivers results only while this activity's lifecycle is active.
        musicDao.databaseRef.invalidationTracker.createLiveData(arrayOf("custom_playlist"), PlaylistQueryLoader(musicDao, entity, 3)).observe(this, ObserverAdapter(PlaylistDetailConsumer(this, 0), 1))

        // Without an item animator, the full notifyDataSetChanged in setEditMode redraws rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply { setupHoverLinear(15) }.setupAdapter(PlaylistDetailCallback(this, 1) as BindingAdapter.(RecyclerView) -> Unit)

        if (pushType.toInt() != 0) {
            if (pushType.toInt() == 9) {
                // getParcelableExtra returns null when "data" is absent, and the safe cast returns
                // null for any other type, so the refresh is skipped in both cases; index defaults
                // to 0.
                val songList = intent.getParcelableExtra<Parcelable>("data") as? SongList
                if (songList != null) {
                    val index = intent.getIntExtra("index", 0)
                    AppUtils.launchOnLifecycle(this) { delayedSongListRefresh(songList, index) }
                }
                // With pushType 9 the event name is "push9_CK"; each event has its own try block,
                // so a failure in the first one still lets "push_all_click" be logged.
                val event = "push${pushType.toInt()}_CK"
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
        } else {
            // Reached only when pushType is 0; the ad is not shown when the screen is opened from
            // a push.
            AdHelper.tryShowFragmentAd(this, AdPlace.yqcp, AdScene.jclcp)
        }
    }

    /**
     * Leaves edit mode before the selected songs are removed: the selection is cleared and every
     * row is rebound.
     */
    fun refreshAll() = setEditMode(false)

    /**
     * Does nothing when the list has no models, null or empty, so editMode keeps its value and
     * edit mode cannot be entered on an empty playlist.
     */
    fun setEditMode(enabled: Boolean) {
        val adapter = binding.recyclerView.models
        if (!adapter.isNullOrEmpty()) {
            editMode = enabled
            binding.editLayout.visibility = if (editMode) View.VISIBLE else View.GONE
            binding.deleteLayout.visibility = if (editMode) View.VISIBLE else View.GONE
            binding.defaultLayout.visibility = if (!editMode) View.VISIBLE else View.GONE

            if (editMode) {
                // The player view is hidden while editing and shown again on exit.
                binding.playerView.visibility = View.GONE
            } else {
                binding.playerView.visibility = View.VISIBLE
                // Only SongEntity rows are reset, because filterIsInstance skips every other model
                // type in the list.
                val songList = binding.recyclerView.mutableModels.filterIsInstance<SongEntity>()
                songList.forEach { it.selected = false }
                selectedSongs.clear()
                binding.tvSelectNum.text = getString(R.string.songs_selected, 0)
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompatHelper.getDrawable(this, R.drawable.edit_un_check_icon), null, null, null)
                allSelected = false
            }

            // A full rebind is needed so that each row re-reads editMode and its own selected
            // flag.
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }

    fun getPlaylist(): CustomPlaylist = playlist

    /**
     * Rebuilds the selection from the adapter instead of adding or removing one song, so the count
     * cannot drift; with 3 of 5 rows selected, selectedSongs ends with 3 entries and the label is
     * formatted with 3.
     */
    fun updateSelectedCount() {
        selectedSongs.clear()
        val songList = binding.recyclerView.bindingAdapter.getItems().filterIsInstance<SongEntity>()
        val selectedList = songList.filter { it.selected }
        selectedSongs.addAll(selectedList)
        binding.tvSelectNum.text = getString(R.string.songs_selected, selectedSongs.size)
    }

    override fun onBackPressed() {
        // Back first leaves edit mode, which also clears the selection; only a second press closes
        // the screen.
        if (editMode) setEditMode(false) else super.onBackPressed()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
