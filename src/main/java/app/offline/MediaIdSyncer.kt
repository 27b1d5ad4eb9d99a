/*
 * Adds the owner's selected songs' media ids to the stored deleted-id set, posts MediaIdSyncTask
 * to the main thread, waits 300 ms, then rescans local media.
 */
package app.offline

import app.charts.PreferenceStore
import app.utils.AppUtils
import app.localmedia.LocalMediaViewModel
import kotlinx.coroutines.delay

class MediaIdSyncer(
    private val owner: LocalSongFragment
) {
    suspend operator fun invoke() {
        val existingIds = PreferenceStore.deletedSongIds.toMutableSet()
        existingIds.addAll(owner.selectedSongs.map { it.mediaId })
        PreferenceStore.deletedSongIds = existingIds
        AppUtils.runOnMainThread(MediaIdSyncTask(owner))
        delay(300)
        LocalMediaViewModel.scanMedia(false)
    }
}
