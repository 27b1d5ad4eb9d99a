package app.offline

import app.ads2.bindSongItem
import app.ads2.registerItemClicks
import app.background.tasks.ActionHandler
import app.background.tasks.ChangeObserver
import app.init.AppContextHolder
import app.player.playback.QueueController
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.FragmentNextBinding

/** The play queue page of the player tabs (ActionHandler 5 fills it): a tap plays that song. */
class QueueFragment : BaseBindingFragment<FragmentNextBinding>() {
    override fun initViews() {
        binding.recyclerView.linear().setup {
            addType<SongEntity>(R.layout.item_song)
            // Rows are bound and their download and More taps wired as the feed card's list does;
            // the row's tap then plays that song of the queue.
            onBind { bindSongItem(this) }
            registerItemClicks(this)
            onClick(R.id.item_song_layout) {
                val controller = AppContextHolder.player() as QueueController
                // The row's position is used as the player's item index, so this list must mirror
                // the queue one to one. Offset 0 starts the song from the beginning.
                controller.player.seekTo(modelPosition, 0)
                controller.player.play()
            }
        }
    }

    /**
     * Observed with the fragment as owner, so updates stop once it is destroyed.
     */
    override fun loadData() {
        (AppContextHolder.player() as QueueController).queue.observe(this, ChangeObserver(ActionHandler(5, this), 1))
    }
}
