package app.background.tasks

import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.offline.Download
import app.download.DownloadRepository
import app.player.songs.DownloadAllRewardHandler
import app.popup.DeletePopup
import app.popup.DownloadAllPopup
import app.utils.AppUtils
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.DownloadListActivity
import kotlinx.coroutines.Dispatchers

/**
 * A popup's confirm action. Kind 0: the download list's delete prompt removes the long-pressed
 * download, after the prompt closes. Kind 1: the download-all prompt queues every song of the list
 * and reports through DownloadAllRewardHandler.
 */
class Action @JvmOverloads constructor(
    private val popup: Any,
    private val activity: FragmentActivity,
    private val target: Any,
    private val kind: Int,
    private val source: String = ""
) : () -> Unit {
    /**
     * Kind 1 expects a List of SongEntity and a DownloadAllPopup. Any other kind is treated as the
     * delete case and expects a Download.
     */
    override fun invoke() {
        when (kind) {
            1 -> {
                (target as List<*>).forEach { DownloadRepository.startDownload(it as SongEntity, false, false) }
                DownloadAllRewardHandler(popup as DownloadAllPopup, activity, source).invoke(true)
            }
            else -> AppUtils.launchOnLifecycle(activity, Dispatchers.Main) {
                delayedDownloadRemoval(activity as DownloadListActivity, target as Download)
            }
        }
    }
}
