package screen

import android.view.View
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.OfflineActivity

/**
 * The offline screen's observers, by kind: 0 the download states (the downloaded songs go to the
 * Downloaded tab), 1 the search mode (the tabs give way to the search field of the page), 2 and 3
 * the downloaded and the local songs (together they make the All tab), 4 all songs (the empty
 * picture shows while there are none).
 */
class OfflineStateCallback(private val activity: OfflineActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val binding = activity.binding
        // Any kind above 3, and any negative kind, shows the empty picture when the value is null
        // or empty.
        when (kind) {
            // A null or non-collection value empties the downloaded list; elements that aren't
            // SongEntity are dropped.
            0 -> activity.offlineSongs.value = (value as? Collection<*>).orEmpty().filterIsInstance<SongEntity>()
            1 -> {
                // Only a Boolean true counts as searching; null or any other value keeps the tabs
                // shown.
                val searching = value == true
                val tabs = if (searching) View.GONE else View.VISIBLE
                binding.tvAll.visibility = tabs
                binding.tvOffline.visibility = tabs
                binding.tvLocal.visibility = tabs
                binding.ivSearch.visibility = tabs
            }
            2, 3 -> {
                // The incoming value is ignored: both lists are read again, so a change to either
                // one rebuilds the All tab.
                val offline = (activity.offlineSongs.value as? List<*>).orEmpty().filterIsInstance<SongEntity>()
                val local = (activity.localSongs.value as? List<*>).orEmpty().filterIsInstance<SongEntity>()
                // Downloaded songs come first, so a song in both lists keeps its downloaded entry.
                activity.allSongs.value = (offline + local).distinctBy { it.mediaId }
            }
            else -> binding.ivImage.visibility =
                if ((value as? Collection<*>).isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }
}
