/*
 * Shows songs related to the current track in a linear list. initViews sets up the adapter, and
 * loadData starts loadRelated through AppUtils.launchInFragment to fill it.
 */
package app.offline

import app.utils.AppUtils
import com.raldeza.player.databinding.FragmentRelatedBinding
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverLinear

// 更多推荐界面
class RelatedFragment : BaseBindingFragment<FragmentRelatedBinding>() {
    override fun initViews() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setupHoverLinear(15)
        binding.recyclerView.setupAdapter(createRelatedModels())
    }

    override fun loadData() {
        AppUtils.launchInFragment(this) { loadRelated() }
    }
}
