package app.offline

import android.widget.TextView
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
            onBind {
                val song = getModel<SongEntity>()
                itemView.findViewById<TextView>(R.id.tv_title).text = song.title
                itemView.findViewById<TextView>(R.id.tv_artist).text = song.artistName
            }
            onClick(R.id.item_song_layout) {
                val controller = AppContextHolder.player() as QueueController
                controller.player.seekTo(modelPosition, 0)
                controller.player.play()
            }
        }
    }

    override fun loadData() {
        (AppContextHolder.player() as QueueController).queue.observe(this, ChangeObserver(ActionHandler(5, this), 1))
    }
}
