/*
 * Shows the offline playlist as a list of songs that can be played or selected for deletion. Two
 * observers fill the shared songs list: one takes the offline playlist from the music DAO, the
 * other takes the download state and re-sorts it so local songs come first. A row tap plays the
 * list from that song, or in edit mode toggles that song's selection. setEditMode swaps the
 * layouts and mirrors the mode into the activity's searchState, and updateSelectedCount rebuilds
 * selectedSongs from the adapter's selected flags.
 */
package app.offline

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import android.content.Intent
import app.ads2.AttributionHelper
import app.download.DownloadRepository
import app.init.AppContextHolder
import app.popup.DeletePopup
import app.popup.onClick
import app.utils.AppUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.hjq.shape.view.ShapeTextView
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding
import com.raldeza.player.ui.act.OfflineActivity
import com.raldeza.player.ui.act.SearchActivity

class OfflineDownloadFragment : BaseBindingFragment<FragmentOfflineDownloadBinding>() {

    /**
     * Row taps read this: true makes a tap toggle selection instead of playing. Change it only
     * through setEditMode, which also swaps layouts and clears selections.
     */
    @JvmField
    var isEditMode = false

    /**
     * Tracks the select-all toggle; leaving edit mode resets it to false.
     */
    var allSelected = false

    /**
     * The delete button opens the popup only when this list is non-empty.
     */
    @JvmField val selectedSongs = ArrayList<SongEntity>()

    /**
     * Backing list for the adapter models; the download observer replaces it with a new list and
     * the playlist observer refills it in place.
     */
    var songs =ArrayList<Any>()

    /**
     * Created on first use; its confirm callback runs deleteSelected in a coroutine launched for
     * this fragment.
     */
    val deletePopup by lazy {
        DeletePopup(requireContext()) { AppUtils.launchInFragment(this) { deleteSelected(this@OfflineDownloadFragment) } }
    }

    override fun loadData() {
    }

    override fun initViews() {
        AttributionHelper.getMusicDao().getOfflinePlaylistFlow().observe(this) { playlist ->
            songs.clear()
            // A null playlist gives an empty list, which shows the empty state.
            songs.addAll(playlist?.songs ?: emptyList())
            binding.recyclerView.models = songs
            if (songs.isEmpty()) binding.state.showEmpty() else binding.state.showContent()
        }

        // observe download changes
        DownloadRepository.downloadsState.observe(this) { downloads ->
            songs = ArrayList((downloads as? List<*>).orEmpty().filterNotNull())
            if (songs.isNotEmpty()) {
                // sort after local songs
                val context = requireContext()
                // sortBy is stable, so order inside each group is kept: downloads [remote A, local
                // B, remote C] get keys 1, 0, 1 and become B, A, C.
                songs.sortBy { song ->
                    val song = song as SongEntity
                    if (context.isLocalSong(song)) 0 else 1
                }
            }
            binding.recyclerView.models = songs
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            // The empty view is shown when the list is empty.
            if (songs.isEmpty()) binding.state.showEmpty() else binding.state.showContent()
        }

        binding.recyclerView.run {
            // Remove item animation
            itemAnimator = null
            setHasFixedSize(true)

            linear()
            setup {
                addType<SongEntity>(R.layout.item_offline_download)
                onBind {
                    val song = getModel<SongEntity>()
                    findView<TextView>(R.id.tvTitle).text = song.title
                    findView<TextView>(R.id.tvArtist).text = song.artistName
                    // The row's selected look comes from the model flag, so it is correct after
                    // any notify call.
                    itemView.isSelected = song.selected
                }
                onClick(R.id.item) {
                    val song = getModel<SongEntity>()
                    if(isEditMode){
                        val newSelected = !song.selected
                        song.selected = newSelected
                        binding.recyclerView.bindingAdapter.notifyItemChanged(modelPosition)
                        if (song.selected) {
                            selectedSongs.add(song)
                        } else {
                            selectedSongs.remove(song)
                        }
                        // Rebuilds selectedSongs from every selected flag, overwriting the add or
                        // remove above, and refreshes the count label.
                        updateSelectedCount()

                        // Deselecting the last song leaves edit mode on its own.
                        if(selectedSongs.isEmpty()){
                            setEditMode(false)
                        }
                    }else{
                       val queue = songs.map { it as SongEntity }
                       // indexOf gives -1 if the tapped model is not in songs; coerceAtLeast turns
                       // that into 0, so playback starts at the first song.
                       AppContextHolder.player().playList(queue.indexOf(song).coerceAtLeast(0), queue, true)
                    }
                }
            }
        }

        binding.state.onEmpty {
            setOnClickListener {
                startActivity(Intent(requireContext(), SearchActivity::class.java))
            }
            findViewById<ShapeTextView>(R.id.tvGo).setOnClickListener {
                startActivity(Intent(requireContext(), SearchActivity::class.java))
            }
        }


        binding.tvShuffle.onClick {
            setEditMode(true)
        }

        binding.tvEdit.onClick {
            setEditMode(true)
        }

        binding.tvSelectAll.onClick {
            // Each tap flips between selecting and clearing every row in the adapter.
            allSelected = !allSelected
            val list = binding.recyclerView.bindingAdapter.mutable.map {
                it as SongEntity
            }
            list.forEach {
                it.selected = allSelected
            }
            if (allSelected) {
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_selectd_all), null, null, null
                )
                selectedSongs.clear()
                selectedSongs.addAll(list)
            } else {
                binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_select_all), null, null, null
                )
                selectedSongs.clear()

            }
            updateSelectedCount()
            // Every row's flag may have changed, so the whole list is redrawn.
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }

        binding.tvCancel.onClick {
            setEditMode(false)
        }

        binding.deleteView.onClick {
            // With nothing selected, the delete button does nothing.
            if (selectedSongs.isNotEmpty()) {
                deletePopup.show()
            }
        }

        (activity as? OfflineActivity)?.searchState?.observe(this) {
            // setEditMode writes searchState back. Its equality guard stops that write from
            // re-entering.
            if (it) setEditMode(true)
        }
    }

    fun setEditMode(enabled: Boolean) {
        val models = binding.recyclerView.models
        // Edit mode cannot be entered on an empty or unset list.
        if (models.isNullOrEmpty()) return
        // isEditMode is assigned before searchState is written below, so the call that comes back
        // from the searchState observer stops here.
        if (isEditMode == enabled)
            return  // If the mode has not changed, return directly
        // Update state
        isEditMode = enabled
        // Update UI visibility only when mode changes
        binding.editLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.deleteLayout.visibility = if (isEditMode) View.VISIBLE else View.GONE
        // INVISIBLE keeps the default layout's space, unlike GONE.
        binding.defaultLayout.visibility = if(isEditMode) View.INVISIBLE else View.VISIBLE

        // Mirrors the mode into the activity's searchState, which this fragment also observes.
        if (isEditMode) {
            (activity as? OfflineActivity)?.searchState?.value = true
        } else {
            (activity as? OfflineActivity)?.searchState?.value = false
            // Reset state
            binding.recyclerView.mutable
                .filterIsInstance<SongEntity>().forEach {
                    // Clears every row's flag so no selection survives into the next edit session.
                    it.selected = false
                }
            selectedSongs.clear()
            // Resets the count label to zero through countText.
            binding.tvSelectNum.text = countText(0)
            binding.tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_select_all), null, null, null
            )
            allSelected = false
        }
        // Redraws all rows so the cleared flags show.
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }


    /**
     * Takes the selection from the adapter's flags rather than from incremental edits, then shows
     * its size through countText.
     */
    fun updateSelectedCount() {
        selectedSongs.clear()
        selectedSongs.addAll(
            binding.recyclerView.bindingAdapter.mutable
                .filterIsInstance<SongEntity>().filter {
                    it.selected
                })
        binding.tvSelectNum.text =
            countText(selectedSongs.size)
    }

}
