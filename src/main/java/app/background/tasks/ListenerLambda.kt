/*
 * Runs one two-argument callback whose behaviour is fixed by branch at construction. Branch 0
 * reloads an album page, branch 3 shows the import screen's error state, and every other branch
 * handles a click on a song row. Each branch casts primary, secondary and the call's arguments to
 * the types it expects, so a mismatched pairing fails with ClassCastException when the callback
 * runs. In every click branch except 1, edit mode toggles the clicked song's selection. Outside
 * edit mode the adapter's songs play from the clicked row. Any branch value other than 0 to 6 is
 * treated as the local songs fragment.
 */
package app.background.tasks

import android.view.View
import app.charts.PreferenceStore
import app.init.AppContextHolder
import app.lifecycle2.CoroutineScopeContext
import app.offline.LocalSongFragment
import app.offline.OfflineAllFragment
import app.offline.OfflineDownloadFragment
import app.utils.AppUtils
import com.drake.brv.BindingAdapter
import com.drake.statelayout.StateLayout
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.ui.act.AlbumDetailActivity
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity
import com.raldeza.player.ui.act.ImportActivity
import com.raldeza.player.ui.act.LikedListActivity
import kotlinx.coroutines.Dispatchers

// Refresh, error and item click callbacks shared by several screens; branch selects the screen.
class ListenerLambda(val primary: Any, val secondary: Any, val branch: Int) : Function2<Any?, Any?, Unit> {

   override fun invoke(first: Any?, second: Any?) {
      when (branch) {
         0 -> {
            val layout = first as StateLayout
            val defaultValue = AlbumDetailActivity.defaultValue
            val activity = primary as AlbumDetailActivity
            val s = secondary as String
            // The reload runs AlbumRefreshLoader with the activity, the string from secondary and
            // the clicked state layout, started through launchOnLifecycle on Dispatchers.IO.
            AppUtils.launchOnLifecycle(activity, Dispatchers.IO, AlbumRefreshLoader(activity, s, layout))
         }

         1 -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val defaultValue = ArtistDetailActivity.defaultValue
            val activity = primary as ArtistDetailActivity
            val setup = secondary as BindingAdapter
            // When the artist screen holds a non-empty artists list, its SongEntity items are
            // played and the adapter is ignored. Otherwise the adapter's models are used.
            if (activity.artists.isNotEmpty()) {
               AppContextHolder.player().playList(holder.modelPosition, activity.artists.filterIsInstance<SongEntity>(), true)
            } else {
               // models is nullable, and when it is null the click plays nothing.
               setup.models?.let { raw ->
                  val songs = raw.filterIsInstance<SongEntity>()
                  // modelPosition counts all models, but it indexes the list left after non-song
                  // models are dropped. The two agree when no non-song model comes before the
                  // clicked row.
                  AppContextHolder.player().playList(holder.modelPosition, songs, true)
               }
            }
         }

         2 -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val defaultFlag = CustomPlaylistDetailActivity.DEFAULT_FLAG
            val activity = primary as CustomPlaylistDetailActivity
            val setup = secondary as BindingAdapter
            if (activity.editMode) {
               (setup.mutable[holder.modelPosition] as SongEntity).let { it.selected = !it.selected }
               setup.notifyItemChanged(holder.modelPosition)
               activity.updateSelectedCount()
            } else {
               setup.models?.let { raw ->
                  val playableList = raw.filterIsInstance<SongEntity>()
                  AppContextHolder.player().playList(holder.modelPosition, playableList, true)
               }
               // After playback starts, the row's recent view is hidden by its id.
               holder.itemView.findViewById<View>(R.id.recent).visibility = View.GONE
               val song = holder.getModel<SongEntity>()
               // Only offline songs store a recently clicked id, built as playlist id, a plus
               // sign, then media id. Playlist 7 and media abc give "7+abc".
               if (song.isOffline) {
                  PreferenceStore.recentClickedTypeId = "${activity.getPlaylist().id}+${song.mediaId}"
               }
            }
         }

         3 -> {
            val scopeContext = first as CoroutineScopeContext
            val error = second as Throwable
            val defaultFlag = ImportActivity.defaultFlag
            val layout = primary as StateLayout
            val activity = secondary as ImportActivity
            val n = StateLayout.n
            // The state layout switches to its error view and the screen's tvBack view is made
            // visible.
            layout.showError()
            val tvBack = activity.binding.tvBack
            tvBack.visibility = View.VISIBLE
         }

         4 -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val sourceNone = LikedListActivity.SOURCE_NONE
            val activity = primary as LikedListActivity
            val setup = secondary as BindingAdapter
            if (activity.isEditMode) {
               (setup.mutable[holder.modelPosition] as SongEntity).let { it.selected = !it.selected }
               setup.notifyItemChanged(holder.modelPosition)
               activity.updateSelectedCount()
            } else {
               setup.models?.let { raw ->
                  val playableList = raw.filterIsInstance<SongEntity>()
                  AppContextHolder.player().playList(holder.modelPosition, playableList, true)
               }
               holder.itemView.findViewById<View>(R.id.recent).visibility = View.GONE
               val song = holder.getModel<SongEntity>()
               if (song.isOffline) {
                  // Unlike the custom playlist branch, the prefix is fixed to 1, so media abc
                  // gives "1+abc".
                  PreferenceStore.recentClickedTypeId = "1+${song.mediaId}"
               }
            }
         }

         5 -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val fragment = primary as OfflineAllFragment
            val setup = secondary as BindingAdapter
            // Same edit-mode toggle on the offline fragment. Outside edit mode the recent view is
            // hidden, but no recently clicked id is stored.
            if (fragment.editMode) {
               (setup.mutable[holder.modelPosition] as SongEntity).let { it.selected = !it.selected }
               setup.notifyItemChanged(holder.modelPosition)
               fragment.updateSelectedCount()
            } else {
               setup.models?.let { raw ->
                  val playableList = raw.filterIsInstance<SongEntity>()
                  AppContextHolder.player().playList(holder.modelPosition, playableList, true)
               }
               holder.itemView.findViewById<View>(R.id.recent).visibility = View.GONE
            }
         }

         6 -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val fragment = primary as OfflineDownloadFragment
            val setup = secondary as BindingAdapter
            // Same as the branch above for the downloads fragment, keyed on its isEditMode flag.
            if (fragment.isEditMode) {
               (setup.mutable[holder.modelPosition] as SongEntity).let { it.selected = !it.selected }
               setup.notifyItemChanged(holder.modelPosition)
               fragment.updateSelectedCount()
            } else {
               setup.models?.let { raw ->
                  val playableList = raw.filterIsInstance<SongEntity>()
                  AppContextHolder.player().playList(holder.modelPosition, playableList, true)
               }
               holder.itemView.findViewById<View>(R.id.recent).visibility = View.GONE
            }
         }

         else -> {
            val holder = first as BindingAdapter.BindingViewHolder
            val fragment = primary as LocalSongFragment
            val setup = secondary as BindingAdapter
            // The local songs fragment recounts through updateSelectedSongs. After playback it
            // leaves the row's recent view as it is.
            if (fragment.editMode) {
               (setup.mutable[holder.modelPosition] as SongEntity).let { it.selected = !it.selected }
               setup.notifyItemChanged(holder.modelPosition)
               fragment.updateSelectedSongs()
            } else {
               setup.models?.let { raw ->
                  val playableList = raw.filterIsInstance<SongEntity>()
                  AppContextHolder.player().playList(holder.modelPosition, playableList, true)
               }
            }
         }
      }
   }
}
