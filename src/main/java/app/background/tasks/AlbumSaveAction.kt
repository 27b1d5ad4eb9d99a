package app.background.tasks

import android.os.Bundle
import android.util.Log
import app.config.DeviceInfo
import app.database.DatabaseAccess
import app.init.AppContextHolder
import app.utils.AppUtils.runOnMainSuspend
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.ui.act.AlbumDetailActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun albumSaveAction(activity: AlbumDetailActivity) {
   val isSelected =
      activity.binding.addView.isSelected
   // When selected, the stored album is removed; otherwise its songs are flagged new and merged.
   if (isSelected) {
      val playlist = activity.playlist
      if (playlist != null) {
         DatabaseAccess.playlistDao().deletePlaylist(playlist)
         // The follow-up UI update runs on the main thread.
         runOnMainSuspend(AddAlbumToPlaylistCoroutine(activity))
      }
   } else {
      val playlist = activity.playlist ?: return
      val dao = DatabaseAccess.playlistDao()
      for (song in playlist.songs) {
         song.isNew = true
      }
      dao.mergePlaylist(playlist)
      // Analytics failures are logged and swallowed, so the save still finishes.
      try {
         val bundle = Bundle()
         bundle.putString("device", DeviceInfo.deviceType(AppContextHolder.appContext()))
         FirebaseAnalytics.getInstance(AppContextHolder.appContext()).logEvent("save_album_button", bundle)
         val mString = bundle.toString()
         // Drops the "Bundle" prefix, so "Bundle[{device=x}]" logs as "[{device=x}]".
         Log.i("logEvent", "save_album_button   " + mString.replace("Bundle", ""))
      } catch (e: Exception) {
         Log.i("logEvent", "error: $e")
      }
      runOnMainSuspend(AlbumSaveBlock(activity))
   }
}

// After the stored album was removed: the save button shows it unsaved.
internal class AddAlbumToPlaylistCoroutine(private val activity: AlbumDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.addView.isSelected = false
    }
}

// After the album was saved: the save button shows it saved.
internal class AlbumSaveBlock(private val activity: AlbumDetailActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.addView.isSelected = true
    }
}

// The album page's save button: saves or removes the album (albumSaveAction).
class FeatureFlags(private val activity: AlbumDetailActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = albumSaveAction(activity)
}
