/*
 * After a one-second delay, shows, updates or removes the recent-playlists section of the
 * discovery list. Playlists that have songs, plus a footer, become the section's items; an
 * existing section is updated in place, otherwise one is inserted at position 1. When the section
 * has items, an analytics event records the device type and the first playlist's kind.
 */
package app.offline

import android.os.Bundle
import android.util.Log
import app.config.DeviceInfo
import app.init.AppContextHolder
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.HomeRecentFooter
import com.raldeza.player.data.model.HomeRecentModel
import com.raldeza.player.databinding.FragmentDiscoveryBinding
import kotlinx.coroutines.delay

class RecentPlaylistsUpdater(
    private val fragment: DiscoveryFragment,
    private val playlists: List<CustomPlaylist>?
) {
    suspend operator fun invoke() {
        // Waits before touching the list, and returns if it has no models yet, so nothing is
        // inserted into an empty list.
        delay(1000)
        val models = (fragment.binding as FragmentDiscoveryBinding).recyclerView.models
        if (models.isNullOrEmpty()) return

        // A null playlists argument throws here. Example: playlists with 2, 0 and 5 songs give
        // items [first, third, HomeRecentFooter].
        val nonEmpty = playlists!!.filter { it.songs.isNotEmpty() }
        if (nonEmpty.isNotEmpty()) {
            val item = mutableListOf<Any>()
            item.addAll(nonEmpty)
            item.add(HomeRecentFooter())

            val homeRecentModel = (fragment.binding as FragmentDiscoveryBinding).recyclerView
                .models?.filterIsInstance<HomeRecentModel>()?.firstOrNull()
            if (homeRecentModel != null) {
                // Replaces the existing section's items and posts them through distanceData
                // instead of adding a second section.
                homeRecentModel.list = item
                fragment.distanceData.postValue(item)
            } else {
                // Insert the recent section right after the first item
                (fragment.binding as FragmentDiscoveryBinding).recyclerView
                    .bindingAdapter.addModels(listOf(HomeRecentModel(item)), index = 1)
            }

            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.getDeviceType(AppContextHolder.getContext()))
                bundle.putString(
                    "type",
                    nonEmpty.first().id.let { type ->
                        when {
                            type == "my_like" -> "like"
                            type == "offline" -> "isOffline"
                            else -> nonEmpty.first().title
                        }
                    }
                )
                FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("all_playlist", bundle)
                // The log line drops the word Bundle from the bundle's text.
                Log.i("logEvent", "all_playlist   ${bundle.toString().replace("Bundle", "")}")
            } catch (ex: Exception) {
                Log.i("logEvent", "error: ${ex.message}")
            }
        } else {
            // Verifica se remove
            val hasHeader = (fragment.binding as FragmentDiscoveryBinding).recyclerView
                .models?.filterIsInstance<HomeRecentModel>()?.firstOrNull() != null
            if (hasHeader) {
                (fragment.binding as FragmentDiscoveryBinding).recyclerView
                    .mutable.removeAt(1)
                (fragment.binding as FragmentDiscoveryBinding).recyclerView
                    .bindingAdapter.notifyItemRemoved(1)
            }
        }
    }
}
