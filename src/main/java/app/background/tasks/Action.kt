package app.background.tasks

import androidx.media3.exoplayer.offline.Download
import app.popup.DeletePopup
import app.utils.AppUtils
import com.raldeza.player.ui.act.DownloadListActivity
import kotlinx.coroutines.Dispatchers

/**
 * A popup's confirm action (kind 0: the download list's delete prompt removes the long-pressed
 * download, after the prompt closes).
 */
class Action(
    private val popup: DeletePopup,
    private val activity: DownloadListActivity,
    private val download: Download,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        AppUtils.launchOnLifecycle(activity, Dispatchers.Main) { delayedDownloadRemoval(activity, download) }
    }
}
