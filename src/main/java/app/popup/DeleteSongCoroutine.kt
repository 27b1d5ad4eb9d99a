/*
 * Deletes the popup's song through the music DAO and, once that returns, runs the popup's
 * persistSingleton on the main thread.
 */
package app.popup

import app.ads2.AttributionHelper.getMusicDao
import app.utils.AppUtils
import app.popup.AddToPlaylistPopup
import com.drake.brv.BindingAdapter.BindingViewHolder as ModelHolder

suspend fun deleteSong(item: AddToPlaylistPopup, playlistSource: ModelHolder) {
    getMusicDao().deleteSong(item.song)
    AppUtils.runOnMainSuspend {

        item.persistSingleton()
    }
}
