/*
 * Shows a song's download status as either a static icon or a progress animation.
 * getDownloadProgress finds the song's entry by mediaId, either in the given map or, when the map
 * is null, in the current value of DownloadRepository.downloadsFlow. It switches the views by the
 * entry's state and returns a percentage, which download applies to the animation only while the
 * animation is visible.
 */
package com.raldeza.player.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ViewDownloadBinding
import androidx.media3.exoplayer.offline.Download as DownloadItem
import app.download.DownloadRepository

class DownloadView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = ViewDownloadBinding::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, LayoutInflater.from(context), this, true) as ViewDownloadBinding

    /**
     * State 3 shows the completed icon, states 2 and 0 show the animation, and any other state or
     * a missing entry shows the idle icon. Only the animation case can return a non-zero value.
     */
    fun getDownloadProgress(songEntity: SongEntity, downloads: Map<String, DownloadItem>?): Float {
        val downloads2 = downloads ?: DownloadRepository.downloadsFlow.value
        val downloadItem = downloads2.keys.firstOrNull { songEntity.mediaId == it }?.let { downloads2[it] }
        val downloadState = downloadItem?.state
        if (downloadState != 3) {
            if (downloadState != 2 && downloadState != 0) {
                showIdleIcon()
                return 0.0f
            }
            binding.imageView.visibility = GONE
            binding.lottie.visibility = VISIBLE
            // A percentage of -1 becomes 0.01, so a running download with no known percentage
            // still returns a non-zero value.
            return downloadItem?.percentDownloaded.takeIf { it != -1.0f } ?: 0.01f
        }
        binding.imageView.setImageResource(R.drawable.ic_download_completed)
        binding.imageView.visibility = VISIBLE
        binding.lottie.visibility = GONE
        return 0.0f
    }

    // Shows the song's download state: the completed or idle icon, or the running animation at
    // the download's progress.
    fun download(songEntity: SongEntity, downloads: Map<String, DownloadItem>?) {
        val percent = getDownloadProgress(songEntity, downloads)
        // Converts the 0 to 100 percentage into the animation's 0 to 1 range; for example, 45
        // becomes 0.45.
        if (binding.lottie.visibility == VISIBLE) binding.lottie.progress = percent / 100f
    }

    fun showIdleIcon() {
        binding.imageView.setImageResource(R.drawable.ic_download)
        binding.imageView.visibility = VISIBLE
        binding.lottie.visibility = GONE
    }
}
