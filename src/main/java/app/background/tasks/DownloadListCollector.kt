package app.background.tasks

import app.download.DownloadRepository
import com.raldeza.player.ui.act.DownloadListActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun downloadListCollector(activity: DownloadListActivity) {
   // collectLatest cancels the previous block when a newer list arrives, and suspends until
   // cancelled.
   DownloadRepository.downloadsFlow.collectLatest(DownloadListObserverBlock(activity))
}
