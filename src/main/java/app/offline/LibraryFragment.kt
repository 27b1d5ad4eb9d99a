/*
 * Shows the library screen: the user's custom playlists, kept in sync with the database, plus
 * shortcut views for offline and liked songs and a button that starts an import. initViews wires
 * the database observer and click listeners, then hides the settings icon and group in limited
 * mode. loadData applies the immersive title bar and may open the import guide popup. When
 * notification permission is missing, it also logs an analytics event and reveals a tip bar that
 * requests the permission.
 */
package app.offline

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import app.charts.PreferenceStore
import app.config.DeviceInfo
import app.data.DatabaseProvider
import app.init.AppContextHolder
import com.raldeza.player.data.model.CustomPlaylist
import app.background.tasks.RevenueListener
import app.player.songs.ImportLauncher
import app.popup.ImportGuidePopup
import views.ViewUtils
import app.work.PermissionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.drake.brv.utils.models
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.databinding.FragmentLibraryBinding
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear

class LibraryFragment : BaseBindingFragment<FragmentLibraryBinding>() {
    override fun initViews() {
        // The observer is tied to this fragment's lifecycle, so each database change re-runs
        // onLibraryChanged while the fragment is active, and the list is rebuilt from the full
        // result each time.
        DatabaseProvider.dao().libraryData().observe(this) { onLibraryChanged(it) }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setupHoverLinear(15)
        binding.recyclerView.setupAdapter { RevenueListener(3, this@LibraryFragment).invoke(this, it) }
        binding.ivSetting.setOnClickListener(FragmentLibraryClickListener(binding.ivSetting, this, 0))
        // The offline and like shortcuts share one listener class and differ only in the view and
        // the trailing index passed to it.
        binding.offlineView.setOnClickListener(LibraryShortcutClickListener(binding.offlineView, this, 0))
        binding.likeView.setOnClickListener(LibraryShortcutClickListener(binding.likeView, this, 1))
        binding.youtube.setOnClickListener { ImportLauncher(requireActivity(), 0).invoke() }

        // Limited mode is checked once here, so a later change of mode is not reflected until the
        // views are set up again.
        binding.group.isVisible = !AppContextHolder.isLimitedMode()
        binding.ivSetting.isVisible = !AppContextHolder.isLimitedMode()
    }

    override fun loadData() {
        ImmersionBar.with(this).titleBar(binding.toolbar).init()
        val activity = requireActivity()
        // The guide appears only while importGuide is false and the app is not in limited mode;
        // this method does not set the flag, so it shows on each loadData call until the flag
        // becomes true.
        if (!PreferenceStore.importGuide && !AppContextHolder.isLimitedMode()) {
            val config = C4.G_2().apply {
                d = true
                b = false
                c = false
                e = false
            }
            ImportGuidePopup(
                activity,
                ImportLauncher(activity, 0)
            ).apply { a_4 = config }.v()
        }
        // A missing POST_NOTIFICATIONS permission triggers both the analytics event and the tip
        // bar; when it is granted, the tip bar is left as the layout defines it.
        if (!PermissionUtils.hasPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // Any analytics failure is caught and logged, so it cannot stop the tip bar from being
            // shown below.
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceName(AppContextHolder.context()))
                FirebaseAnalytics.getInstance(AppContextHolder.context())
                    .logEvent("pop1_nshow", bundle)
                Log.i(
                    "logEvent",
                    "pop1_nshow   ${
                        bundle.toString().replace(
                            "Bundle",
                            ""
                        )
                    }"
                )
            } catch (e: Exception) {
                Log.e("logEvent", "error: ${e.message}")
            }

            ViewUtils.show(binding.tipLayout)
            // Tapping the bar only requests the permission; nothing here hides the bar afterwards.
            binding.tipLayout.setOnClickListener {
                PermissionUtils.requestFirstPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
            // Closing hides the tip only for this view; the next loadData with the permission
            // still missing shows it again.
            binding.ivClose.setOnClickListener { binding.tipLayout.visibility = View.GONE }
        }
    }

    // The user's own playlists, most recently played first.
    private fun onLibraryChanged(playlists: List<CustomPlaylist>?) {
        // Example: custom A (lastPlayTime 5), custom "offline", custom B (9) and a non-custom list
        // give [B, A]; a null list gives an empty one.
        binding.recyclerView.models = playlists.orEmpty()
            .filter { it.type == "custom" && it.id != "offline" && it.id != "my_like" }
            .sortedByDescending { it.lastPlayTime }
    }
}
