package app.background.tasks

import app.player.songs.SongMapper
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.ui.act.ChartArtistActivity
import com.zionhuang.innertube.YouTube
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The artist chart's refresh: the catalogue's artists by plays, shown as artist rows (the footer
 * the setup added stays below them); a failed load shows the error state.
 */
class ArtistChartLoader(
    private val activity: ChartArtistActivity,
    private val stateLayout: StateLayout,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching wraps both the fetch and the mapping, so an exception in either reaches
        // onFailure instead of ending the refresh.
        val result = withContext(Dispatchers.IO) { runCatching { YouTube.topArtists().map { SongMapper.fromArtistItem(it) } } }
        // Runs back on the caller's dispatcher, and the new list replaces the previous models.
        result.onSuccess {
            activity.binding.recyclerView.models = it
            stateLayout.showContent()
        }.onFailure {
            stateLayout.showError()
        }
    }
}
