package app.offline

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.background.tasks.ListenerLambda
import app.charts.PreferenceStore
import app.localmedia.LocalMediaViewModel
import app.popup.DeletePopup
import com.drake.brv.BindingAdapter
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity

/** The local song list of LocalSongFragment: a tap plays from that song, or selects it while editing. */
fun createLocalSongModels(fragment: LocalSongFragment): (BindingAdapter, RecyclerView) -> Unit = { adapter, _ ->
    adapter.addType<SongEntity>(R.layout.item_song_edit)
    adapter.onBind {
        val song = getModel<SongEntity>()
        itemView.findViewById<TextView>(R.id.tv_title).text = song.title
        itemView.findViewById<TextView>(R.id.tv_artist).text = song.artistName
        val select = itemView.findViewById<ImageView>(R.id.iv_select)
        select.visibility = if (fragment.editMode) View.VISIBLE else View.GONE
        select.isSelected = song.selected
    }
    adapter.onClick(R.id.item_song_edit_layout) { ListenerLambda(fragment, adapter, 7).invoke(this, null) }
}

/**
 * The delete confirmation of LocalSongFragment: the selected songs are hidden (their ids go into
 * deletedSongIds), edit mode ends and the device's music is read again.
 */
fun createLocalSongAdapter(fragment: LocalSongFragment): DeletePopup {
    lateinit var popup: DeletePopup
    popup = DeletePopup(fragment.requireContext()) {
        PreferenceStore.deletedSongIds = PreferenceStore.deletedSongIds + fragment.selectedSongs.map { it.mediaId }
        popup.dismiss()
        fragment.setEditMode(false)
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.delete_successfully), Toast.LENGTH_SHORT).show()
        LocalMediaViewModel.scanMedia(false)
    }
    return popup
}
