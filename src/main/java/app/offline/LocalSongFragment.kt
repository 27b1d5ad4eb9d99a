/*
 * Lists local songs and supports a select-and-delete edit mode. The list is refilled from
 * LocalMediaViewModel.songs whenever the songs or the permission state change, and a no-permission
 * prompt shows while READ_MEDIA_AUDIO is not granted. Edit mode is kept in step with the host
 * OfflineActivity's searchState: setEditMode writes it, and observing it calls setEditMode back,
 * where an equality check ends the loop. updateSelectedSongs rebuilds selectedSongs from the rows'
 * selected flags.
 */
package app.offline

import android.Manifest
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.localmedia.LocalMediaViewModel
import app.work.PermissionUtils
import com.drake.brv.utils.models
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentLocalListBinding
import com.raldeza.player.ui.act.OfflineActivity
import app.util.extensions.bindingAdapter
import app.util.extensions.mutableModels
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear

class LocalSongFragment : BaseBindingFragment<FragmentLocalListBinding>() {
    /**
     * True while rows show selection state; changed only through setEditMode.
     */
    @JvmField
    var editMode = false
    /**
     * Whether select-all is active; leaving edit mode resets it to false.
     */
    @JvmField
    var allSelected = false
    /**
     * Holds the rows currently marked selected, rebuilt by updateSelectedSongs and cleared when
     * edit mode ends.
     */
    val selectedSongs = ArrayList<SongEntity>()

    /**
     * The property holds the Lazy itself, so the adapter is created on first access of value, and
     * callers must read value.
     */
    val adapter = lazy { createLocalSongAdapter(this) }

    override fun initViews() {
        LocalMediaViewModel.songs.observe(this) { loadData() }

        // With item animations off, the full refresh in setEditMode redraws rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setupHoverLinear(15)
        binding.recyclerView.setupAdapter(createLocalSongModels(this))
        binding.tvShuffle.setOnClickListener(LocalListClickListener(binding.tvShuffle, this, 0))
        binding.tvEdit.setOnClickListener(LocalListClickListener(binding.tvEdit, this, 1))
        binding.tvSelectAll.setOnClickListener(LocalListClickListener(binding.tvSelectAll, this, 2))
        binding.tvCancel.setOnClickListener(LocalListClickListener(binding.tvCancel, this, 3))
        binding.deleteView.setOnClickListener(ThrottledClickListener(binding.deleteView, this, 0))
        (requireActivity() as? OfflineActivity)?.searchState?.observe(this) { setEditMode(it) }

        // The permission prompt is shown only while READ_MEDIA_AUDIO is not granted. It is checked
        // when the views are set up and again whenever the permission state changes.
        binding.noPermissionLayout.isVisible =
            PermissionUtils.hasPermission(requireContext(), Manifest.permission.READ_MEDIA_AUDIO).not()
        LocalMediaViewModel.songs.observe(this) { loadData() }
        LocalMediaViewModel.permission.observe(this) {
            binding.noPermissionLayout.isVisible =
                PermissionUtils.hasPermission(requireContext(), Manifest.permission.READ_MEDIA_AUDIO).not()
            loadData()
        }
        binding.tvRequest.setOnClickListener(ThrottledClickListener(binding.tvRequest, this, 1))
    }

    override fun loadData() {
        binding.recyclerView.models = LocalMediaViewModel.songs.value.orEmpty()
    }

    fun setEditMode(edit: Boolean) {
        // 先确认数据已加载
        if (binding.recyclerView.models.isNullOrEmpty() || editMode == edit) {
            // Returning on an unchanged mode breaks the loop with searchState: setValue below
            // triggers the observer, which calls back here with the same value.
            return
        }
        editMode = edit
        binding.editLayout.isVisible = editMode
        binding.deleteLayout.isVisible = editMode
        // isInvisible keeps the default layout's space, so the list does not shift when edit mode
        // toggles.
        binding.defaultLayout.isInvisible = editMode

        // 切换编辑模式后主页面状态同步
        if (edit) {
            (requireActivity() as? OfflineActivity)?.searchState?.setValue(true)
        } else {
            (requireActivity() as? OfflineActivity)?.searchState?.setValue(false)
            // Leaving edit mode clears every selected flag, the selection list and the count text,
            // and resets the select-all icon, so the next edit session starts empty.
            binding.recyclerView.mutableModels.filterIsInstance<SongEntity>().forEach { it.selected = false }
            selectedSongs.clear()
            binding.tvSelectNum.text = countText(selectedSongs.size)
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.icon_select_song_normal
                ), null, null, null
            )
            allSelected = false
        }
        // A full refresh is needed because every row's edit state changes at once.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }

    fun updateSelectedSongs() {
        // The list is rebuilt from scratch on each call, in adapter order; with rows 2 and 5
        // selected it holds those two songs, and countText receives 2.
        selectedSongs.clear()
        binding.recyclerView.bindingAdapter.mutable
            .filterIsInstance<SongEntity>()
            .filter { it.selected }
            .forEach {
                selectedSongs.add(it)
            }
        binding.tvSelectNum.text = countText(selectedSongs.size)
    }
}
