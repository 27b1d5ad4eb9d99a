/*
 * Builds the settings screen: a list of rows, each routed to a SettingClickListener by its own
 * index, plus a sleep-timer display and a cache-size readout. The equalizer launcher is registered
 * as a field, which the activity-result API requires to happen before the activity starts.
 * onResume recomputes the cache size every time the screen comes back, and openUrl opens a link in
 * another app, ignoring failures.
 */
package com.raldeza.player.ui.act

import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import androidx.activity.result.contract.ActivityResultContracts
import app.background.tasks.ActionHandler
import app.background.tasks.BaseActivity
import app.background.tasks.ClickListener
import app.background.tasks.ObserverAdapter
import app.background.tasks.SettingClickListener
import com.raldeza.player.R
import com.raldeza.player.databinding.ActivitySettingBinding
import coil.Coil
import app.player.songs.SongMapper
import androidx.media3.datasource.cache.SimpleCache
import app.player.playback.SleepTimerHolder
import result.ResultHandler

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    companion object {
        const val defaultValue = 0
        const val defaultFlag = 0
    }


    @JvmField
    val equalizerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(1))

    override fun initViews() {
        binding.tvVersion.text = getString(R.string.version, "1.1.7")

        binding.ivBack.setOnClickListener(ClickListener(binding.ivBack, 19, this))

        binding.sleep.setOnClickListener(SettingClickListener(binding.sleep, this, 2))

        // The remaining sleep time is observed with this activity's lifecycle, so updates stop
        // when the activity is destroyed.
        SleepTimerHolder.timeLeft.observe(this, ObserverAdapter(ActionHandler(3, this), 5))

        binding.feedback.setOnClickListener(SettingClickListener(binding.feedback, this, 3))
        binding.share.setOnClickListener(SettingClickListener(binding.share, this, 4))
        binding.privacy.setOnClickListener(SettingClickListener(binding.privacy, this, 5))
        binding.term.setOnClickListener(SettingClickListener(binding.term, this, 6))
        binding.version.setOnClickListener(SettingClickListener(binding.version, this, 7))
        binding.download.setOnClickListener(SettingClickListener(binding.download, this, 8))
        binding.play.setOnClickListener(SettingClickListener(binding.play, this, 9))
        binding.equalizer.setOnClickListener(SettingClickListener(binding.equalizer, this, 0))
        binding.clearCache.setOnClickListener(SettingClickListener(binding.clearCache, this, 1))
    }

    /**
     * Adds the media cache's used space to the image loader's memory and disk cache sizes, then
     * shows the total as a file size. If getting the media cache throws IllegalStateException, it
     * counts as 0 and the image caches are still added. A missing image cache also adds 0.
     */
    fun updateCacheSize() {
        var cacheSize = 0L
        try {
            // The song cache that the store provider makes (media3's SimpleCache).
            val store = SongMapper.lazyStore.value as SimpleCache
            // The space is read while holding the store's own lock.
            cacheSize += synchronized(store) { store.cacheSpace }
        } catch (e: IllegalStateException) {
        }
        cacheSize += Coil.imageLoader(this@SettingActivity).memoryCache?.size?.toLong() ?: 0L
        cacheSize += Coil.imageLoader(this@SettingActivity).diskCache?.size ?: 0L
        binding.cacheSize.text = Formatter.formatFileSize(this, cacheSize)
    }

    override fun onResume() {
        super.onResume()
        updateCacheSize()
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW. If no app can open it or starting fails,
     * the exception is swallowed and nothing happens.
     */
    fun openUrl(url: String) {
        val intent = Intent()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            // 无法打开时忽略
        }
    }
}
