package app.background.tasks

import android.view.View
import app.charts.PreferenceStore
import com.raldeza.player.ui.act.PlayQualityActivity

/**
 * The play quality screen's four options (kind 0 Wi-Fi high, 1 Wi-Fi standard, 2 cellular high,
 * 3 cellular standard): the choice is stored (2 high, 1 standard) and the group redrawn, which
 * tells the choice and restarts playback if it was playing. Taps within 800 ms are ignored.
 */
class QualityClickListener(private val view: View, private val activity: PlayQualityActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // The last accepted tap time is kept in the view's tag. With no tag yet, the time is
        // compared with 0, so the first tap passes.
        if (now - ((view.tag as? Long) ?: 0L) <= 800) return
        view.tag = now
        // Kinds 0 and 2 are the high options and store 2; the others store 1.
        val quality = if (kind == 0 || kind == 2) 2 else 1
        // Kinds 0 and 1 belong to the Wi-Fi group, and kinds 2 and 3 to the cellular group.
        if (kind < 2) {
            PreferenceStore.getWifiPlayQuality2().setValue(quality)
            activity.updateWifiSelection(true)
        } else {
            PreferenceStore.getCellularPlayQuality2().setValue(quality)
            activity.updateCellularSelection(true)
        }
    }
}
