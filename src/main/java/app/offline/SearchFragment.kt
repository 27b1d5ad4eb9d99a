/*
 * Search landing screen with three parts: a bar that opens SearchActivity, a mood and genre list
 * loaded through loadMoodList, and a notification-permission tip. initViews shows the tip and logs
 * pop2_nshow only while POST_NOTIFICATIONS is missing. onResume only ever hides the tip, so
 * returning after granting the permission removes it.
 */
package app.offline

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.config.DeviceInfo
import app.init.AppContextHolder
import app.util.extensions.setupHoverLinear as initLinear
import app.util.extensions.setupAdapter
import app.view.show
import app.work.PermissionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.raldeza.player.databinding.FragmentSearchBinding
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.launch

class SearchFragment : BaseBindingFragment<FragmentSearchBinding>() {

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a grant made on another screen or in a dialog hides the
        // tip on return.
        if (PermissionUtils.isGranted(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            )
        ) {
            binding.tipLayout.visibility = View.GONE
        }
    }

    override fun initViews() {
        binding.searchLayout.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply {
            initLinear(15)
            setupAdapter { MoodListHandler(this@SearchFragment, 0).invoke(this, it) }
        }

        if (!PermissionUtils.isGranted(
                requireContext(),
                "android.permission.POST_NOTIFICATIONS"
            )
        ) {
            try {
                val bundle = Bundle()
                bundle.putString("device", DeviceInfo.deviceType(AppContextHolder.context()))
                FirebaseAnalytics.getInstance(AppContextHolder.context()).logEvent("pop2_nshow", bundle)
                val text = bundle.toString()
                Log.i("logEvent", "pop2_nshow   " + text.replace("Bundle", ""))
            } catch (e: Exception) {
                Log.e("logEvent", "error: " + e.message)
            }
            binding.tipLayout.show()
            binding.tipLayout.setOnClickListener(ThrottledClickListener(binding.tipLayout, this, 3))
        }
    }

    override fun loadData() {
        // Pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar).init()

        // The chained showLoading triggers the onRefresh block registered here, which launches the
        // first loadMoodList; each later refresh launches another.
        binding.state.onRefresh {
            lifecycleScope.launch { loadMoodList(binding.state) }
        }.showLoading()
    }
}
