package app.localmedia

import app.download.DownloadRepository
import app.popup.SongOptionsPopup
import com.drake.brv.BindingAdapter
import com.raldeza.player.data.model.SongEntity

/**
 * A song row's buttons: kind 2 is the download button (the song is downloaded, with its toast),
 * any other kind the more button (the song's options sheet).
 */
class LocalMediaClickHandler(private val kind: Int) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {
        // Rows whose model is null or not a SongEntity are ignored, so a click on any other row
        // does nothing.
        val song = holder.getModel<Any?>() as? SongEntity ?: return
        if (kind == 2) {
            // The flag value 1 is passed to every download started from this button.
            DownloadRepository.startDownloadWithFlags(song, 1)
        } else {
            SongOptionsPopup(holder.context, song, false).show()
        }
    }
}
