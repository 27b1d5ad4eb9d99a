/*
 * Renames the popup's playlist from its text, using the same numbered default as creation when
 * blank, saves it, then runs persistCustomPlaylist on the main thread.
 */
package app.popup

import app.ads2.AttributionHelper.getMusicDao
import app.utils.AppUtils
import com.raldeza.player.R

suspend fun renamePlaylist(popup: LfuCache) {
    popup.apply {
        val s = binding.editText.text.toString()
        if (s.isBlank()) {
            // The title is changed in place on the shared playlist object before saving.
            customPlaylist.title = "${context.getString(R.string.app_playlist)} ${getMusicDao().getAllPlaylists().filter { it.id != "offline" && it.id != "my_like" }.size + 1}"
        } else {
            customPlaylist.title = s
        }
        getMusicDao().apply {
            savePlaylist(customPlaylist)
            AppUtils.runOnMainSuspend {
                persistCustomPlaylist()
            }
        }
    }
}
