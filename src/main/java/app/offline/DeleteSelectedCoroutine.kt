/*
 * Deletes the fragment's selected songs in order: copies the selection, leaves edit mode, closes
 * the popup and shows a toast, waits 300 ms, removes each song's download by media ID, then
 * removes the songs from the offline list on the IO dispatcher.
 */
package app.offline

import android.widget.Toast
import app.download.DownloadRepository
import com.raldeza.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun deleteSelected(fragment: OfflineDownloadFragment) {
    // The copy keeps the songs to delete fixed, whatever leaving edit mode does to the fragment's
    // own selection.
    val selectedSongs = fragment.selectedSongs.toList()
    fragment.setEditMode(false)
    fragment.deletePopup.dismiss()
    Toast.makeText(
        fragment.requireContext(),
        fragment.getString(R.string.delete_successfully),
        Toast.LENGTH_SHORT
    ).show()
    delay(300)
    selectedSongs.forEach { DownloadRepository.downloadManager.removeDownload(it.mediaId) }
    withContext(Dispatchers.IO) {
        deleteCache(selectedSongs)
    }
}
