/*
 * Shows the offline playlist from the database as a list, with tap-to-play, shuffle, per-row
 * download and options buttons, and an edit mode for picking songs to delete. Each playlist
 * emission copies its songs into a field and sets the mediator, whose observer re-binds the list;
 * download and local-media changes re-bind it through mediator sources. setEditMode switches the
 * edit and delete bars and, on leaving, resets all selection. Selection lives both in each song's
 * selected flag and in selectedSongs, which updateSelectedCount rebuilds from the adapter's flags.
 */
package app.offline

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import app.download.DownloadRepository
import app.init.AppContextHolder
import app.popup.DeletePopup
import app.popup.SongOptionsPopup
import app.popup.onClick
import app.localmedia.LocalMediaViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase
import com.raldeza.player.databinding.FragmentOfflineAllBinding
import com.raldeza.player.ui.act.OfflineActivity

class OfflineAllFragment : BaseBindingFragment<FragmentOfflineAllBinding>() {
    /**
     * When true, row taps toggle selection instead of playing, and row images show download state.
     */
    @JvmField
    var editMode = false
    /**
     * State of the select-all toggle; flipped by tvSelectAll and reset to false when edit mode
     * ends.
     */
    @JvmField
    var allSelected = false
    /**
     * Songs currently selected, rebuilt from the rows' flags by updateSelectedCount.
     */
    @JvmField
    val selectedSongs = ArrayList<SongEntity>()
    /**
     * Latest playlist songs, replaced by a new list on every database emission.
     */
    @JvmField
    var songs:ArrayList<SongEntity>  = ArrayList()
    /**
     * Lazily created by SettingsDialogProvider; the delete button casts its value to DeletePopup.
     */
    @JvmField
    val viewModel = lazy(SettingsDialogProvider(this, 0))

    /**
     * Used only as a trigger: setting its value re-binds the list in the observer below.
     */
    val mediator = MediatorLiveData<Boolean>()

    override fun initViews() {
        // Each emission replaces songs with a copy of the playlist's songs, or an empty list if it
        // has none, then sets mediator.
        MusicDatabase.getInstance().getMusicDao().offlinePlaylist().let {
            it.observe(this) { playlist ->
                playlist?.let { playlist ->
                    this.songs =  ArrayList(it.value?.songs ?: emptyList())
                    mediator.value = true
                }
            }
        }
        // Tags each song's source as offline before binding; the selection count is refreshed only
        // in edit mode.
        mediator.observe(this)  {
            (songs ?: listOf()).map {song ->
                song.source = "offline"
            }
            binding.recyclerView.models = songs
            if (editMode) {
                updateSelectedCount()
            }
        }

        binding.recyclerView.apply {
            itemAnimator = null
            setHasFixedSize(true)
            linear()
            setup {
                addType<SongEntity>(R.layout.item_offline_music)
                // Starts a download of the row's song with flag 1, only outside edit mode and only
                // inside OfflineActivity.
                R.id.svDownload.onFastClick {
                    if (!editMode) {
                        val activity = (activity as? OfflineActivity) ?: return@onFastClick
                        DownloadRepository.startDownloadWithFlags(getModel<SongEntity>(), 1)
                    }
                }
                R.id.ivMore.onFastClick {
                    if (!editMode) {
                        val model = getModel<SongEntity>()
                        val activity = (activity as? OfflineActivity) ?: return@onFastClick
                        SongOptionsPopup(activity, model, false).show()
                    }
                }
                onBind {
                    (getModel<SongEntity>()).let { song ->
                        itemView.elevation = 0f
                        // In edit mode the image shows download state: when isDownloaded returns 1
                        // it is the placeholder at 0.88 scale; otherwise it is a warning icon on a
                        // translucent dark background at 0.6 alpha.
                        if (editMode) {
                            findView<View>(R.id.selectedView).isSelected = song.selected
                            findView<ImageView>(R.id.ivImage).apply {
                                if (isDownloaded(song, requireContext()) == 1) {
                                    setImageResource(R.drawable.placeholder_song)
                                    background = null
                                    alpha = 1f
                                    scaleX = 0.88f
                                    scaleY = 0.88f
                                }else{
                                    background = ColorDrawable(Color.parseColor("#80000000"))
                                    setImageResource(R.drawable.ic_offline_warn)
                                    alpha = 0.6f
                                    scaleX = 1f
                                    scaleY = 1f
                                }
                            }
                        } else {
                            // Resets the image so a recycled row loses the edit-mode warning look.
                            findView<ImageView>(R.id.ivImage).apply {
                                setImageResource(R.drawable.placeholder_song)
                                background = null
                                alpha = 1f
                            }
                        }
                        findView<ImageView>(R.id.svDownload).apply {
                            // The download button is hidden once isDownloaded reports 1.
                            visibility = if (isDownloaded(song, requireContext()) == 1) View.GONE else View.VISIBLE
                        }
                        findView<TextView>(R.id.tvTitle).apply {
                            text = song.title
                        }
                        findView<TextView>(R.id.tvArtist).apply {
                            text = song.artistName
                        }
                    }
                    (findView(R.id.clContent) as View).onClick {
                        val song = getModel<SongEntity>()
                        val activity = (activity as? OfflineActivity) ?: return@onClick
                        // Snapshot of the adapter's songs, used as the selection limit and as the
                        // play queue; a tapped song not found in it plays from index 0.
                        val songList = ArrayList(binding.recyclerView.bindingAdapter.mutable.filterIsInstance<SongEntity>())
                        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            activity,
                            findView<ImageView>(R.id.ivImage),
                            "album_cover"
                        )
                        // A selected song is deselected unless its source is fav_old. Otherwise it
                        // is added while fewer songs are selected than listed; once all are
                        // selected, e.g. 5 of 5, every flag is cleared and only the tapped song
                        // stays selected.
                        if (editMode) {
                            if (song.selected && "fav_old" != song.source) {
                                song.selected = false
                                selectedSongs.remove(song)
                            } else {
                                if (selectedSongs.size < songList.size) {
                                    song.selected = true
                                    selectedSongs.add(song)
                                } else {
                                    for (i in selectedSongs.indices) {
                                        selectedSongs.get(i).selected = false
                                    }

                                    selectedSongs.clear()
                                    song.selected = true
                                    selectedSongs.add(song)
                                }
                            }
                            // The count comes from the rebuilt selection, and every row is
                            // re-bound to show the new flags.
                            updateSelectedCount()
                            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                        } else {
                            // The list plays from the tapped song.
                            AppContextHolder.player().playList(songList.indexOf(song).coerceAtLeast(0), songList, true)
                        }
                    }
                    // Outside edit mode, a long press enters edit mode and toggles the pressed
                    // song's selection. It returns true to consume the press, or false outside
                    // OfflineActivity.
                    R.id.clContent.onLongClick {
                        val song = getModel<SongEntity>()
                        val activity = (activity as? OfflineActivity) ?: return@onLongClick false
                        if (!editMode) {
                            setEditMode(true)
                            song.selected = !song.selected
                            if (song.selected) {
                                selectedSongs.add(song)
                            }
                            updateSelectedCount()
                        }
                        true
                    }
                }
            }
        }
        binding.state.onRefresh { }
        initClick()
        (activity as? OfflineActivity)?.let { activity ->
            activity.searchState?.observe(this) { }
        }
        // A MediatorLiveData only watches its sources while it has an active observer, which the
        // observe call above provides. These sources re-bind the list directly and do not set
        // mediator's value.
        mediator.addSource(DownloadRepository.downloadsState) {
            binding.recyclerView.models = (songs ?: listOf())?.filterNotNull()
        }
        mediator.addSource(LocalMediaViewModel.songs) {
            binding.recyclerView.models = (songs ?: listOf())?.filterNotNull()
        }
    }


    override fun loadData() {

    }

    /**
     * Does nothing if the list is empty or the mode is unchanged. Entering shows the edit and
     * delete bars, hides the default bar and sets searchState to true. Leaving also clears every
     * row's flag, the selection, the count and allSelected, and restores the empty select-all
     * icon.
     */
    fun setEditMode(edit: Boolean) {
        if (!binding.recyclerView.models.isNullOrEmpty()) {
            if (this.editMode != edit) {
                this.editMode = edit
                binding.editLayout.setVisibility(if (this.editMode) View.VISIBLE else View.GONE)
                binding.deleteLayout.setVisibility(if (this.editMode) View.VISIBLE else View.GONE)
                binding.defaultLayout.setVisibility(if (this.editMode) View.INVISIBLE else View.VISIBLE)
                if (this.editMode) {
                    (activity as? OfflineActivity)?.searchState?.setValue(true)
                } else {
                    (activity as? OfflineActivity)?.searchState?.setValue(false)
                    binding.recyclerView.mutable.filterIsInstance<SongEntity>()
                        .forEach { it.selected = false }
                    selectedSongs.clear()
                    binding.tvSelectNum.text = countText(0)
                    this.allSelected = false
                    binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_round_panorama_fish_eye_24
                        ), null, null, null
                    )
                }
                // Every row is re-bound so it switches between edit and normal styling.
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initClick() {
        binding.tvShuffle.onClick {
            // Plays every song currently in the adapter, copied into a new list, from a random one.
            val list = ArrayList((binding.recyclerView.bindingAdapter.mutable.filterIsInstance<SongEntity>()))
            // The empty check matters because random() on an empty range throws.
            if (list.isNotEmpty()) AppContextHolder.player().playList(list.indices.random(), list, true)
        }
        binding.tvEdit.onClick {
            val activity = (activity as? OfflineActivity) ?: return@onClick
            setEditMode(true)
        }
        // Flips allSelected and its icon, then sets every song's flag to match, adding to
        // selectedSongs only songs whose source is not fav_old.
        binding.tvSelectAll.onClick {
            val activity = (activity as? OfflineActivity) ?: return@onClick
            this.allSelected = !this.allSelected
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                if (this.allSelected)
                    ContextCompat.getDrawable(
                        requireContext(),
                       R.drawable.ic_round_done_24
                    )
                else ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_panorama_fish_eye_24
                ), null, null, null
            )
            selectedSongs.clear()
            for (obj in this.songs.filterIsInstance<SongEntity>()) {
                if ((obj as? SongEntity)?.let {
                        it.selected = this.allSelected
                        it
                    } != null) {
                    if (this.allSelected && "fav_old" != (obj as? SongEntity)?.source) {
                        selectedSongs.add(obj)
                    }
                }
            }
            // Recounts from the adapter's flags and re-binds all rows.
            updateSelectedCount()
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
        binding.tvCancel.onClick {
            val activity = (activity as? OfflineActivity) ?: return@onClick
            setEditMode(false)
        }
        // Opens the popup held by viewModel; the cast throws if that value is not a DeletePopup.
        binding.deleteView.onClick {
            (viewModel.value as DeletePopup).show()
        }
    }

    /**
     * Rebuilds selectedSongs from scratch out of the adapter's selected flags, dropping any
     * duplicates or stale entries, and shows the size through countText.
     */
    fun updateSelectedCount() {
        selectedSongs.clear()
        for (model in binding.recyclerView.bindingAdapter.mutable.filterIsInstance<SongEntity>()) {
            if ((model as? SongEntity)?.selected == true) {
                selectedSongs.add(model as SongEntity)
            }
        }
        binding.tvSelectNum.text = countText(selectedSongs.size)
    }
}
