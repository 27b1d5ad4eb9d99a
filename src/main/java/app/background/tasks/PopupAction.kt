package app.background.tasks

import app.popup.PlaylistOptionsPopup
import app.popup.deletePlaylist
import app.utils.AppUtils
import kotlinx.coroutines.Dispatchers

/** The confirm action of a playlist's delete popup (kind 10): deletes the playlist off the main thread. */
class PopupAction(private val kind: Int, private val popup: PlaylistOptionsPopup) : () -> Unit {
    /**
     * Every invoke deletes the popup's playlist on the IO dispatcher.
     */
    override fun invoke() {
        AppUtils.launchInView(popup, Dispatchers.IO) { deletePlaylist(popup) }
    }
}
