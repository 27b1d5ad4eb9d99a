package app.offline

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.background.tasks.ListenerLambda
import app.utils.AppUtils
import app.popup.DeletePopup
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import kotlinx.coroutines.Dispatchers

/** The local song list of LocalSongFragment: a tap plays from that song, or selects it while editing. */
fun createLocalSongModels(fragment: LocalSongFragment): (BindingAdapter, RecyclerView) -> Unit = { adapter, _ ->
    adapter.addType<SongEntity>(R.layout.item_song_edit)
    adapter.onBind {
        val song = getModel<SongEntity>()
        // Rows are rebound when reused, so every field is set on each bind.
        itemView.findViewById<TextView>(R.id.tv_title).text = song.title
        itemView.findViewById<TextView>(R.id.tv_artist).text = song.artistName
        val select = itemView.findViewById<ImageView>(R.id.iv_select)
        // Selection shows only in edit mode. The selected state lives on the song, so it survives
        // rebinding.
        select.visibility = if (fragment.editMode) View.VISIBLE else View.GONE
        select.isSelected = song.selected
        // A local file is played or selected here, no more: the shared row's play, download, more
        // and download-progress views stay off.
        for (id in LOCAL_ROW_HIDDEN) itemView.findViewById<View>(id).visibility = View.GONE
    }
    adapter.onClick(R.id.item_song_edit_layout) { ListenerLambda(fragment, adapter, 7).invoke(this, null) }
}

/**
 * Every id here must exist in item_song_edit. A missing one makes findViewById return null and the
 * bind throw.
 */
private val LOCAL_ROW_HIDDEN = intArrayOf(
    R.id.ivPlay, R.id.ivDownloadSong, R.id.iv_more, R.id.ivMore, R.id.downloadView,
    R.id.cvSelected, R.id.shelter, R.id.progressbar, R.id.redDot,
)

/**
 * The delete confirmation of LocalSongFragment: MediaIdSyncer hides the selected songs (their ids
 * go into deletedSongIds) and reads the device's music again.
 */
fun createLocalSongAdapter(fragment: LocalSongFragment): DeletePopup =
    DeletePopup(fragment.requireContext()) {
        // Runs on the IO dispatcher, off the main thread, because it rereads the device's music.
        AppUtils.launchInFragment(fragment, Dispatchers.IO) { MediaIdSyncer(fragment)() }
    }

/** The main-thread end of a local delete: the popup closes, edit mode ends, a toast confirms. */
class MediaIdSyncTask(private val fragment: LocalSongFragment) : () -> Unit {
    override fun invoke() {
        // Main thread only: this closes the popup, changes the list and shows a toast.
        fragment.adapter.value.dismiss()
        fragment.setEditMode(false)
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show()
    }
}
