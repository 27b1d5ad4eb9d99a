package base

import android.view.View
import android.widget.Toast
import app.ads2.AttributionHelper
import app.util.extensions.models
import app.utils.AppUtils
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.ui.act.ImportActivity
import kotlinx.coroutines.Dispatchers

/**
 * The import screen's buttons: kind 0 goes back, kind 1 saves the ticked playlists as the app's
 * own playlists, says how many and closes the screen. Taps within 800 ms of the last accepted one
 * are ignored.
 */
class ViewActionListener(
    private val view: View,
    private val activity: ImportActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // A tag that is not a Long counts as 0; only accepted taps move the 800 ms window.
        if (now - (view.tag as? Long ?: 0L) <= 800) return
        view.tag = now
        if (kind == 0) {
            activity.onBackPressed()
            return
        }
        // Only CustomPlaylist models with isSelected set are saved.
        val chosen = activity.binding.recyclerView.models.orEmpty()
            .filterIsInstance<CustomPlaylist>().filter { it.isSelected }
        // Nothing ticked: the screen stays open and no toast is shown.
        if (chosen.isEmpty()) return
        AppUtils.launchWithDispatcher(Dispatchers.IO) {
            val dao = AttributionHelper.getMusicDao()
            // The tick is cleared on the copy, so saved playlists are not stored as selected.
            chosen.forEach { dao.mergePlaylist(it.copy(isSelected = false)) }
            // The toast and finish run on the main thread.
            AppUtils.runOnMainSuspend {
                Toast.makeText(activity, activity.getString(R.string.playlists_imported, chosen.size), Toast.LENGTH_SHORT).show()
                activity.finish()
            }
        }
    }
}
