package app.charts

import app.callbacks.LoadState
import app.config.JsonParser
import app.player.songs.fromPlaylistItem
import app.init.AppContextHolder
import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.pages.SearchSummary
import kotlin.jvm.internal.Ref

/**
 * Loads the discovery feed from the catalogue: the chart header, the top music videos, the
 * chart playlists (a large card and a song row in turn) and the new-release rows. The
 * rows are stored in PreferenceStore.discover2 as "Model {json}" entries joined by "&&&", the
 * form SongMapper.parseSongModels reads back. With nothing loaded the stored feed stays, and the
 * state is ERROR only when there is no feed at all.
 */
class HomeLoader {
    suspend fun invoke() {
        // live stops a second load from running at once. The finally clears it on every exit, a
        // throw included.
        if (AppContextHolder.live) return
        AppContextHolder.live = true
        try {
            val stored = PreferenceStore.discover2.getter()
            // LOADING shows only when no feed is stored; a stored feed stays on screen while this
            // runs.
            if (stored.isEmpty()) StartupTasks.contentState.postValue(LoadState.LOADING)

            val chartList = mutableListOf<Any>()
            val header = ArrayList<Any?>()
            ChartsLoader(chartList, header, Ref.BooleanRef())
            TopMusicVideosLoader(chartList)
            val albums = ArrayList<AlbumModel>()
            ExploreAlbumsLambda(albums).invoke()

            val topSongs: List<SongEntity> = PreferenceStore.songChart.takeIf { it.isNotEmpty() }?.let {
                JsonParser.getGson().fromJson<List<SongEntity>>(it, object : TypeToken<List<SongEntity>>() {}.type)
            } ?: emptyList()

            val rows = ArrayList<Any>()
            rows.addAll(header.filterNotNull())
            // At most 20 of the stored chart songs make up the top music videos row.
            if (topSongs.isNotEmpty()) rows.add(SongModel(topSongs.take(20), null, "Top music videos"))
            // Playlists from all chart summaries, one per id, at most 4. A null from
            // AlbumPlaylistLoader adds no row.
            chartList.filterIsInstance<SearchSummary>().flatMap { it.items }.filterIsInstance<PlaylistItem>()
                .distinctBy { it.id }.take(4)
                .forEachIndexed { index, item -> AlbumPlaylistLoader(item.fromPlaylistItem(), index)?.let { rows.add(it) } }
            rows.addAll(albums)

            if (rows.isEmpty()) {
                // When nothing loaded, the state is ERROR only with no stored feed; otherwise the
                // old feed stays.
                StartupTasks.contentState.postValue(if (stored.isEmpty()) LoadState.ERROR else LoadState.CONTENT)
                return
            }
            // A SongModel and an AlbumModel give "SongModel {...}&&&AlbumModel {...}". The simple
            // class name picks how an entry is read back, so renaming a model class breaks stored
            // feeds.
            val feed = rows.joinToString("&&&") { it.javaClass.simpleName + " " + JsonParser.getGson().toJson(it) }
            PreferenceStore.discover2.postValue(feed)
            StartupTasks.contentState.postValue(LoadState.CONTENT)
        } finally {
            AppContextHolder.live = false
        }
    }
}
