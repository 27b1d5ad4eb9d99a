/*
 * Fills RelatedFragment's list with songs related to the track now playing, first fetching the
 * next page for that track, then the related page it points to. No current song, a failed request
 * or a missing related endpoint each return early and leave the list unchanged.
 */
package app.offline

import app.browse.MusicRepository
import app.init.AppContextHolder
import app.player.playback.QueueController
import app.player.songs.SongMapper
import com.zionhuang.innertube.models.SongItem
import com.zionhuang.innertube.models.WatchEndpoint
import app.util.extensions.updateModels

// RelatedFragment 数据加载
suspend fun RelatedFragment.loadRelated() {
    val song =
        (AppContextHolder.player() as QueueController).currentSong.value
            ?: return

    val nextResult =
        MusicRepository.getNext(WatchEndpoint(song.mediaId)).getOrNull()
            ?: return

    // 推荐数据加载
    val relatedPage =
        MusicRepository.getRelated(nextResult.relatedEndpoint?.browseId ?: return).getOrNull()
            ?: return
    // 喜欢的音乐
    val likeAction = relatedPage.firstOrNull { it.title == "You might also like" }
    // Only the section titled exactly "You might also like" is used; each of its items is cast to
    // SongItem, and without that section updateModels receives null.
    val likeActionArray = likeAction?.items?.mapTo(ArrayList()) {
        SongMapper.fromSongItem(it as SongItem, "popRelated")
    }

    binding.recyclerView.updateModels(likeActionArray)
}
