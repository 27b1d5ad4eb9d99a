/*
 * Loads one mood page and fills the mood list screen with it. The mood's two ids are sent to the
 * browse repository. Each returned section becomes a song or album model according to the type of
 * its first item. When the call succeeds, the built list replaces the recycler's models and the
 * content view shows. When it fails, the error view shows instead.
 */
package app.background.tasks

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.browse.MusicRepository
import app.player.songs.fromAlbumItem
import app.player.songs.fromPlaylistItem
import app.player.songs.fromSongItem
import com.drake.brv.utils.models
import com.drake.statelayout.StateLayout
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.ui.act.MoodListActivity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem

internal suspend fun moodListLoader(activity: MoodListActivity, layout: StateLayout) {
   // The value of moodIndex is sent as browseMood's first argument and moodId's as the second. A
   // value that is not a String throws here.
   val moodId = activity.moodIndex.value as String
   val moodTab = activity.moodId.value as String
   val moodResult = MusicRepository.browseMood(moodId, moodTab)
   if (moodResult.isSuccess) {
      val moodData = moodResult.getOrNull()
      val items = arrayListOf<Any>()
      // Sections keep their returned order. A section with no items, or whose first item is none
      // of the three handled types, adds nothing.
      moodData?.forEach {
         // The first item decides which kind of section the summary becomes
         when (it.items.firstOrNull()) {
            is SongItem -> {
               // Every item in the section is cast to the first item's type, so a section that
               // mixes types throws ClassCastException.
               items += SongModel(
                  it.items.map {
                     (it as SongItem).fromSongItem("mood")
                  },
                  it.moreEndpoint,
                  it.title
               )
            }
            is AlbumItem -> {
               items += AlbumModel(it.items.map {
                  (it as AlbumItem).fromAlbumItem()
               }, it.moreEndpoint, it.title)
            }
            is PlaylistItem -> {
               // Playlist sections reuse AlbumModel and are told apart by PlaylistType.playlist.
               items += AlbumModel(
                  it.items.map {
                     (it as PlaylistItem).fromPlaylistItem()
                  },
                  it.moreEndpoint,
                  it.title,
                  PlaylistType.playlist
               )
            }
            else -> {}
         }
      }
      // The list replaces all previous models, even when it is empty, before the content view
      // shows.
      activity.binding.recyclerView.models = items
      
      layout.showContent()
   }
   // A Result is either a success or a failure, so only one of the two state changes happens. On
   // failure the recycler keeps its old models.
   moodResult.exceptionOrNull()?.let {
      layout.showError()
   }
}

// The load as the mood list's state layout launches it.
class MoodListLoader(private val activity: MoodListActivity, private val layout: StateLayout, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = moodListLoader(activity, layout)
}
