/*
 * Loads the song chart screen by fetching the charts for the locale's country. It turns the video
 * chart and up to four genre charts into list models, fetching each chart's playlist first. The
 * built list goes to the recycler view in the activity's binding. The state layout then shows
 * content, or shows its error view if the chart fetch fails.
 */
package app.background.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.browse.MusicRepository
import app.player.songs.SongMapper
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.Charts100Model
import com.raldeza.player.data.model.Charts50Model
import com.raldeza.player.databinding.ActivitySongChartBinding
import com.raldeza.player.ui.act.ChartSongActivity

// Fills the chart list: the video chart goes first, followed by up to four genre charts
suspend fun ChartLoader(
    activity: ChartSongActivity,
    stateLayout: StateLayout
) {
    MusicRepository.fetchCharts(MusicRepository.innerTube.locale.gl).onSuccess { result ->
        val modelList = arrayListOf<Any>()
        // A null result leaves the list empty, so the content view is still shown with no charts.
        result?.forEach { category ->
            if(category.title == "Video charts") {
                val first = category.items.firstOrNull()
                // With no first item, the literal id chart is used as the playlist id.
                val playlistId = first?.id ?: "chart"
                // If this playlist fails to load, the video chart is skipped without error.
                MusicRepository.playlist(playlistId, false).getOrNull()?.let {
                    // Inserting at index 0 keeps this model first, even when the genre category
                    // comes earlier in the result.
                    modelList.add(0, Charts100Model(
                        playlistId,
                        it.songs.map { item -> SongMapper.fromSongItem(item, "chart100") },
                        it.playlist.thumbnail
                    ))
                }
            }
            if(category.title == "Genres") {
                category.items.take(4).forEach {
                    // Each genre playlist that fails to load is dropped, so fewer than four genre
                    // models can appear.
                    MusicRepository.playlist(it.id, false).getOrNull()?.let { item ->
                        val data = it.title
                        // A title such as "Pop Videos" is cut before "Videos" and trimmed, giving
                        // "Pop". Only the first three mapped songs are kept.
                        modelList.add(Charts50Model(
                            it.id,
                            (if(data.indexOf("Videos") != -1) data.substring(0, data.indexOf("Videos")).trim() else data),
                            item.songs.map { song -> SongMapper.fromSongItem(song, "charts") }.take(3),
                            it.thumbnail
                        ))
                    }
                }

            }
        }
        val binding = activity.binding as ActivitySongChartBinding
        val rvHistory = binding.recyclerView
        rvHistory.models = modelList
        stateLayout.showContent()
    }.onFailure {
        stateLayout.showError()
    }
}

// The load as the song chart's state layout launches it.
class ChartLoader(private val activity: ChartSongActivity, private val stateLayout: StateLayout, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The two-argument call resolves to the top-level suspend function, not
     * to this class's three-argument constructor.
     */
    override suspend fun invoke(scope: CoroutineScope) = ChartLoader(activity, stateLayout)
}
