/*
 * Deletes the popup's playlist through the music DAO, then reports success on the main thread.
 */
package app.popup

import app.ads2.AttributionHelper.getMusicDao
import app.utils.AppUtils

suspend fun deletePlaylist(popup: PlaylistOptionsPopup) {
    getMusicDao().deletePlaylist(popup.customPlaylist)
    AppUtils.runOnMainSuspend { deleteSuccess(popup) }
}
