package app.offline

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ads2.SongHistory
import app.background.tasks.ActionHandler
import app.background.tasks.ChangeObserver
import app.charts.PreferenceStore
import com.raldeza.player.databinding.FragmentSettingBinding

/**
 * The Setting tab of local mode: privacy and terms pages, clear caches with the cache size, the
 * system equalizer panel and the audio focus switch (SettingsClickListener rows 0 to 4).
 */
class SettingFragment : BaseBindingFragment<FragmentSettingBinding>() {
    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is created. The result is ignored.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun initViews() {
        binding.privacy.setOnClickListener(SettingsClickListener(binding.privacy, this, 0))
        binding.term.setOnClickListener(SettingsClickListener(binding.term, this, 1))
        binding.clearCache.setOnClickListener(SettingsClickListener(binding.clearCache, this, 2))
        binding.equalizer.setOnClickListener(SettingsClickListener(binding.equalizer, this, 3))
        binding.audioFocus.setOnClickListener(SettingsClickListener(binding.audioFocus, this, 4))
        // The audio focus row follows the stored value. Observing ends when this fragment is
        // destroyed.
        PreferenceStore.audioFocus.observe(this, ChangeObserver(ActionHandler(9, this), 1))
    }

    override fun loadData() {
        // Recomputed on each resume, so the shown size reflects a cache cleared in the meantime.
        binding.cacheSize.text = SongHistory.formatCacheSize(requireContext())
    }
}
