/*
 * Shows and changes the audio quality used for playback on Wi-Fi and on mobile data, each as a
 * pair of high and standard tiles. initViews paints both pairs from the stored preferences without
 * toasts or restarts, then attaches a QualityClickListener with its own index to each tile. Each
 * update method reads its preference, gives the chosen tile the stroked gradient look and the
 * other tile the plain look, and, when asked to refresh, shows a toast and may restart playback.
 * That restart depends on the current network, so a change only touches playback when it applies
 * to the connection in use.
 */
package com.raldeza.player.ui.act

import android.graphics.Color
import android.widget.Toast
import app.init.AppContextHolder
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.QualityClickListener
import com.raldeza.player.R
import com.raldeza.player.databinding.ActivityPlayQualityBinding
import app.ads2.SongHistory
import prefs.PreferenceLiveData
import app.charts.PreferenceStore
import units.DpUtils
import app.utils.AppUtils
import views.show as highlight

class PlayQualityActivity : BaseActivity<ActivityPlayQualityBinding>() {

    override fun initViews() {
        // Passing false only paints the saved choice, with no toast and no playback restart while
        // the screen opens.
        updateWifiSelection(false)
        updateCellularSelection(false)
        binding.run {
            // suggest1 and suggest3 are made visible through the show extension, imported here as
            // highlight.
            suggest1.highlight()
            suggest3.highlight()

            // 返回按钮
            ivBack.setOnClickListener(ClickListener(ivBack, 17, this@PlayQualityActivity))

            // WiFi 下的播放音频品质
            wifiHigh.setOnClickListener(QualityClickListener(wifiHigh, this@PlayQualityActivity, 0))
            // The four tiles share one listener type and differ only by index: 0 and 1 for the
            // Wi-Fi pair, 2 and 3 for the mobile pair.
            wifiStandard.setOnClickListener(QualityClickListener(wifiStandard, this@PlayQualityActivity, 1))
            // 使用移动网络时的播放音频品质
            cellularHigh.setOnClickListener(QualityClickListener(cellularHigh, this@PlayQualityActivity, 2))
            cellularStandard.setOnClickListener(QualityClickListener(cellularStandard, this@PlayQualityActivity, 3))
        }
    }

    /**
     * Repaints the mobile-data pair from the cellular preference: value 1 selects standard, value
     * 2 selects high, and null or any other value leaves both backgrounds unchanged. With
     * refreshQuality true it also toasts the new level and restarts playback if it is playing, but
     * only when the active network is metered.
     */
    fun updateCellularSelection(refreshQuality: Boolean) {
        val quality = (PreferenceStore.getCellularPlayQuality2() as PreferenceLiveData<*>).getter() as Int?
        when (quality) {
            1 -> {
                binding.run {
                    // 选中项：渐变描边
                    val shapeDrawableBuilder = cellularStandard.shapeDrawableBuilder
                    // Only the selected tile gets a stroke width and the darker fill; the
                    // three-colour gradient below goes with it.
                    shapeDrawableBuilder.strokeWidth = DpUtils.toPx(2, 1).toInt()
                    shapeDrawableBuilder.solidColor = Color.parseColor("#1B1B1B")
                    shapeDrawableBuilder.solidGradientColors = null
                    shapeDrawableBuilder.gradientColors =
                        intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    shapeDrawableBuilder.intoBackground()
                    // Clearing the other tile's gradient and giving it the lighter fill removes
                    // any selected look left from an earlier call; each intoBackground applies
                    // that builder's state to its view.
                    cellularHigh.shapeDrawableBuilder.gradientColors = null
                    val shapeDrawableBuilder1 = cellularHigh.shapeDrawableBuilder
                    shapeDrawableBuilder1.solidColor = Color.parseColor("#3D3D3D")
                    shapeDrawableBuilder1.solidGradientColors = null
                    shapeDrawableBuilder1.intoBackground()
                    if (refreshQuality) {
                        val string = getString(R.string.toast_standard_quality)
                        Toast.makeText(AppContextHolder.context(), string, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            2 -> {
                binding.run {
                    val shapeDrawableBuilder = cellularHigh.shapeDrawableBuilder
                    shapeDrawableBuilder.strokeWidth = DpUtils.toPx(2, 1).toInt()
                    shapeDrawableBuilder.solidColor = Color.parseColor("#1B1B1B")
                    shapeDrawableBuilder.solidGradientColors = null
                    shapeDrawableBuilder.gradientColors =
                        intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    shapeDrawableBuilder.intoBackground()
                    cellularStandard.shapeDrawableBuilder.gradientColors = null
                    val shapeDrawableBuilder1 = cellularStandard.shapeDrawableBuilder
                    shapeDrawableBuilder1.solidColor = Color.parseColor("#3D3D3D")
                    shapeDrawableBuilder1.solidGradientColors = null
                    shapeDrawableBuilder1.intoBackground()
                    if (refreshQuality) {
                        val string = getString(R.string.toast_high_quality)
                        Toast.makeText(AppContextHolder.context(), string, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // This runs after the when, so with refreshQuality true it applies even if the preference
        // matched neither case. A metered active network is taken as mobile data, so a change made
        // while on unmetered Wi-Fi leaves playback alone.
        if (refreshQuality && AppContextHolder.getConnectivityManager().isActiveNetworkMetered) {
            SongHistory.restartPlaybackIfPlaying()
        }
    }

    /**
     * Mirrors updateCellularSelection for the Wi-Fi pair: 1 selects standard, 2 selects high,
     * other values change nothing, and a refresh toasts the level.
     */
    fun updateWifiSelection(refreshQuality: Boolean) {
        val quality = (PreferenceStore.getWifiPlayQuality2() as PreferenceLiveData<*>).getter() as Int?
        when (quality) {
            1 -> {
                binding.run {
                    wifiHigh.shapeDrawableBuilder.gradientColors = null
                    val shapeDrawableBuilder = wifiHigh.shapeDrawableBuilder
                    shapeDrawableBuilder.solidColor = Color.parseColor("#3D3D3D")
                    shapeDrawableBuilder.solidGradientColors = null
                    shapeDrawableBuilder.intoBackground()
                    // 选中项：渐变描边
                    val shapeDrawableBuilder1 = wifiStandard.shapeDrawableBuilder
                    shapeDrawableBuilder1.strokeWidth = DpUtils.toPx(2, 1).toInt()
                    shapeDrawableBuilder1.solidColor = Color.parseColor("#1B1B1B")
                    shapeDrawableBuilder1.solidGradientColors = null
                    shapeDrawableBuilder1.gradientColors =
                        intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    shapeDrawableBuilder1.intoBackground()
                    if (refreshQuality) {
                        val string = getString(R.string.toast_standard_quality)
                        Toast.makeText(AppContextHolder.context(), string, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            2 -> {
                binding.run {
                    wifiStandard.shapeDrawableBuilder.gradientColors = null
                    val shapeDrawableBuilder = wifiStandard.shapeDrawableBuilder
                    shapeDrawableBuilder.solidColor = Color.parseColor("#3D3D3D")
                    shapeDrawableBuilder.solidGradientColors = null
                    shapeDrawableBuilder.intoBackground()
                    val shapeDrawableBuilder1 = wifiHigh.shapeDrawableBuilder
                    shapeDrawableBuilder1.strokeWidth = DpUtils.toPx(2, 1).toInt()
                    shapeDrawableBuilder1.solidColor = Color.parseColor("#1B1B1B")
                    shapeDrawableBuilder1.solidGradientColors = null
                    shapeDrawableBuilder1.gradientColors =
                        intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    shapeDrawableBuilder1.intoBackground()
                    if (refreshQuality) {
                        val string = getString(R.string.toast_high_quality)
                        Toast.makeText(AppContextHolder.context(), string, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Playback restarts only on Wi-Fi with an unmetered active network, the opposite of the
        // cellular test, so each setting restarts playback only for the connection it governs.
        if (refreshQuality && AppUtils.isWifi(this) && !AppContextHolder.getConnectivityManager().isActiveNetworkMetered) {
            SongHistory.restartPlaybackIfPlaying()
        }
    }

}
