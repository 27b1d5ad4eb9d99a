/*
 * Shows how much of the device's storage is used and lets the user pick a download quality
 * separately for Wi-Fi and for cellular. initViews reads storage figures once and fills a progress
 * bar and a text label. It shows one pair of suggestion views when more than 3 GB are free and the
 * other pair otherwise. updateWifiQuality and updateCellularQuality read the stored choice from
 * PreferenceStore, give the chosen button a stroke and gradient and the other one a plain fill,
 * and show a toast naming the choice when asked to.
 */
package com.raldeza.player.ui.act

import android.graphics.Color
import android.os.StatFs
import android.widget.Toast
import com.raldeza.player.R
import com.raldeza.player.databinding.ActivityDownloadQualityBinding
import app.init.AppContextHolder
import app.charts.PreferenceStore
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.QualityOptionClickListener
import units.DpUtils
import views.show

class DownloadQualityActivity : BaseActivity<ActivityDownloadQualityBinding>() {

    override fun initViews() {
        // StatFs reads the filesystem at this fixed path; its constructor throws
        // IllegalArgumentException if the path cannot be read.
        val stat = StatFs("/storage/emulated/0")
        // Divides by 1024³ = 1,073,741,824, which still fits in an Int; 32,212,254,720 available
        // bytes give 30.0.
        val freeSpaceGB = stat.availableBytes.toDouble() / (1024 * 1024 * 1024)
        val totalSpaceGB = stat.totalBytes.toDouble() / (1024 * 1024 * 1024)
        // Used space is total minus available: with 64.0 total and 30.0 available this gives 34.0.
        val usedSpaceGB = totalSpaceGB - stat.availableBytes.toDouble() / (1024 * 1024 * 1024)

        // Scaled by 1000 so the integer progress bar keeps three decimals; 64.0 becomes a max of
        // 64000 and 34.0 a progress of 34000.
        binding.progressBar.max = (totalSpaceGB * 1000).toInt()
        binding.progressBar.progress = (usedSpaceGB * 1000).toInt()

        // String.format uses the default locale, so in some locales the decimal separator is a
        // comma.
        val totalSpaceText = String.format("%.2f", totalSpaceGB)
        val usedSpaceText = String.format("%.2f", usedSpaceGB)
        binding.tvStorage.text = "${usedSpaceText}GB/${totalSpaceText}GB ${getString(R.string.iv_storage_remain)}"

        // Exactly 3.0 GB free falls into the else branch and shows suggest2 and suggest4.
        if (freeSpaceGB > 3.0) {
            binding.suggest1.show()
            binding.suggest3.show()
        } else {
            binding.suggest2.show()
            binding.suggest4.show()
        }

        // Called with false so that the first styling on opening shows no toast.
        updateWifiQuality(false)
        updateCellularQuality(false)

        binding.ivBack.setOnClickListener(ClickListener(binding.ivBack, 8, this))
        binding.wifiHigh.setOnClickListener(QualityOptionClickListener(binding.wifiHigh, this, 0))
        binding.wifiStandard.setOnClickListener(QualityOptionClickListener(binding.wifiStandard, this, 1))
        binding.cellularHigh.setOnClickListener(QualityOptionClickListener(binding.cellularHigh, this, 2))
        binding.cellularStandard.setOnClickListener(QualityOptionClickListener(binding.cellularStandard, this, 3))
    }

    /**
     * Stored value 1 highlights cellularStandard and 2 highlights cellularHigh; any other value
     * leaves both buttons unchanged and shows no toast.
     */
    fun updateCellularQuality(showToast: Boolean) {
        when (PreferenceStore.instance.getCellularDownloadQuality2()) {
            1 -> {
                binding.cellularStandard.shapeDrawableBuilder.apply {
                    strokeWidth = DpUtils.toPx(2, 1).toInt()
                    solidColor = Color.parseColor("#1B1B1B")
                    solidGradientColors = null
                    gradientColors = intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    intoBackground()
                }
                binding.cellularHigh.shapeDrawableBuilder.apply {
                    gradientColors = null
                    solidColor = Color.parseColor("#3D3D3D")
                    solidGradientColors = null
                    intoBackground()
                }
                // The toast appears only when the caller passes true, which initViews never does.
                if (showToast) {
                    Toast.makeText(AppContextHolder.getContext(), getString(R.string.download_quality_2), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                binding.cellularHigh.shapeDrawableBuilder.apply {
                    strokeWidth = DpUtils.toPx(2, 1).toInt()
                    solidColor = Color.parseColor("#1B1B1B")
                    solidGradientColors = null
                    gradientColors = intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    intoBackground()
                }
                binding.cellularStandard.shapeDrawableBuilder.apply {
                    gradientColors = null
                    solidColor = Color.parseColor("#3D3D3D")
                    solidGradientColors = null
                    intoBackground()
                }
                if (showToast) {
                    Toast.makeText(AppContextHolder.getContext(), getString(R.string.download_quality_1), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Uses the same mapping for Wi-Fi: 1 highlights wifiStandard and 2 highlights wifiHigh, and
     * any other stored value changes nothing.
     */
    fun updateWifiQuality(showToast: Boolean) {
        when (PreferenceStore.instance.getWifiDownloadQuality2()) {
            1 -> {
                binding.wifiHigh.shapeDrawableBuilder.apply {
                    gradientColors = null
                    solidColor = Color.parseColor("#3D3D3D")
                    solidGradientColors = null
                    intoBackground()
                }
                binding.wifiStandard.shapeDrawableBuilder.apply {
                    strokeWidth = DpUtils.toPx(2, 1).toInt()
                    solidColor = Color.parseColor("#1B1B1B")
                    solidGradientColors = null
                    gradientColors = intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    intoBackground()
                }
                if (showToast) {
                    Toast.makeText(AppContextHolder.getContext(), getString(R.string.download_quality_2), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                binding.wifiStandard.shapeDrawableBuilder.apply {
                    gradientColors = null
                    solidColor = Color.parseColor("#3D3D3D")
                    solidGradientColors = null
                    intoBackground()
                }
                binding.wifiHigh.shapeDrawableBuilder.apply {
                    strokeWidth = DpUtils.toPx(2, 1).toInt()
                    solidColor = Color.parseColor("#1B1B1B")
                    solidGradientColors = null
                    gradientColors = intArrayOf(Color.parseColor("#FFF126B8"), Color.parseColor("#FF8933FF"), Color.parseColor("#FF4333FF"))
                    intoBackground()
                }
                // With value 2 the text is download_quality_1, the same string the cellular method
                // shows for its high option.
                if (showToast) {
                    Toast.makeText(AppContextHolder.getContext(), getString(R.string.download_quality_1), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
