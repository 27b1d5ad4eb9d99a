/*
 * Closes the delete popup held in the screen's pauseContinueState, waits 300 ms, then tells the
 * download manager to remove the download with the item's request id.
 */
package app.background.tasks

import androidx.media3.exoplayer.offline.Download as DownloadItem
import app.download.DownloadRepository
import app.popup.DeletePopup
import com.raldeza.player.ui.act.DownloadListActivity
import kotlinx.coroutines.delay

internal suspend fun delayedDownloadRemoval(activity: DownloadListActivity, item: DownloadItem) {
   val defaultFlag = DownloadListActivity.DEFAULT_FLAG
   (activity.pauseContinueState as DeletePopup).dismiss()
   delay(300)
   DownloadRepository.downloadManager.removeDownload(item.request.id)
}
