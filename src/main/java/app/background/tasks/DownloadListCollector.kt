/*
 * Keeps the download list screen in step with the repository's downloads flow. Each emitted map of
 * downloads becomes the recycler's models, and the state layout switches between empty and
 * content.
 */
package app.background.tasks

import app.download.DownloadRepository
import com.raldeza.player.ui.act.DownloadListActivity
import androidx.media3.exoplayer.offline.Download
import com.drake.brv.utils.models
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal suspend fun downloadListCollector(activity: DownloadListActivity) {
   // collectLatest cancels the block still running for an older map when a newer one arrives, so a
   // stale map is not applied after a newer one has started.
   DownloadRepository.downloadsFlow.collectLatest(DownloadListObserverBlock(activity))
}

// Each downloads value is shown as the list, or the empty view when there is none.
internal class DownloadListObserverBlock(private val activity: DownloadListActivity) : suspend (Map<String, Download>) -> Unit {
    override suspend fun invoke(downloads: Map<String, Download>) {
        // The views are touched only on the main dispatcher, whatever thread the flow emits on.
        withContext(Dispatchers.Main) {
            activity.binding.recyclerView.models = downloads.values.toList()
            // An empty map still sets an empty model list before the empty view shows.
            if (downloads.isEmpty()) activity.binding.state.showEmpty() else activity.binding.state.showContent()
        }
    }
}

// The collection as the download list screen launches it.
class DownloadListCollector(private val activity: DownloadListActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = downloadListCollector(activity)
}
