package app.background.tasks

import android.view.View
import app.download.DownloadRepository
import com.raldeza.player.ui.act.DownloadListActivity

/**
 * The download list's pause (kind 0) and continue (kind 1) buttons: the download manager pauses
 * or resumes every download, and the other button takes this one's place.
 */
class PauseContinueClickListener(private val view: View, private val activity: DownloadListActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kind 0 pauses: pause hides and continue shows. Kind 1 does the reverse.
        val paused = kind == 0
        // This acts on the whole download manager, not on one item.
        if (paused) DownloadRepository.downloadManager.pauseDownloads() else DownloadRepository.downloadManager.resumeDownloads()
        activity.binding.pauseView.visibility = if (paused) View.GONE else View.VISIBLE
        activity.binding.continueView.visibility = if (paused) View.VISIBLE else View.GONE
    }
}
