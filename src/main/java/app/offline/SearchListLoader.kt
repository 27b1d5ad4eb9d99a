/*
 * Shows the cached mood and genre list at once, then replaces it with fresh data from
 * MusicRepository and stores that data as JSON for the next run.
 */
package app.offline

import app.browse.MusicRepository
import app.charts.PreferenceStore
import app.player.songs.MoodAndGenresListTypeToken
import app.util.extensions.updateModels
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.google.gson.Gson

suspend fun SearchFragment.loadMoodList(layout: StateLayout) {
    val cached = PreferenceStore.mood
    // An empty cache means nothing has been stored yet
    val cachedModels: List<Any>? = if (cached.length == 0) {
        null
    } else {
        Gson().fromJson(cached, MoodAndGenresListTypeToken().type)
    }
    if (cachedModels != null) {
        binding.recyclerView.updateModels(cachedModels)

        layout.showContent()
    }

    MusicRepository.moodAndGenres().onSuccess {
        binding.recyclerView.updateModels(it)

        layout.showContent()
        PreferenceStore.mood = Gson().toJson(it)
    }.onFailure {
        // The error is shown only when nothing is on screen. For example, a cached list stays
        // visible when the network call fails.
        if (layout.status != Status.CONTENT)
            layout.showError(null)
    }

}
