/*
 * Shows the current song's lyrics, fetching them again each time the page resumes, with a status
 * line while loading or when none are found.
 */
package app.offline

import android.view.View
import app.init.AppContextHolder
import app.lyrics.LyricsRepository
import app.player.playback.QueueController
import app.utils.AppUtils
import com.raldeza.player.R
import com.raldeza.player.databinding.FragmentLyricsBinding

/** The lyrics page of the player tabs: the current song's lyrics from the catalogue. */
class LyricsFragment : BaseBindingFragment<FragmentLyricsBinding>() {
    override fun initViews() {
        binding.tv.text = ""
    }

    override fun loadData() {
        // With no current song, nothing is loaded and the previous text stays.
        val song = (AppContextHolder.player() as QueueController).currentSong.value ?: return
        binding.status.visibility = View.VISIBLE
        binding.status.setText(R.string.loading)
        AppUtils.launchInFragment(this) {
            // A failed fetch counts as empty lyrics, so the status line then shows the song title
            // instead.
            val lyrics = runCatching { LyricsRepository.fetchLyrics(song) }.getOrDefault("")
            binding.status.visibility = if (lyrics.isEmpty()) View.VISIBLE else View.GONE
            binding.status.text = if (lyrics.isEmpty()) song.title else ""
            binding.tv.text = lyrics
        }
    }
}
