/*
 * Passes each downloads-flow emission to the fragment until the coroutine is cancelled.
 */
package app.offline

import app.download.DownloadRepository
import kotlinx.coroutines.flow.collectLatest

suspend fun refreshCache(offlineRepository: DiscoveryFragment){
    DownloadRepository.getDownloadsFlow().collectLatest {
        offlineRepository.getDownloads(it)
    }
}
