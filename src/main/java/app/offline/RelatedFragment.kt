package app.offline

import app.utils.AppUtils
import com.raldeza.player.databinding.FragmentRelatedBinding
import app.util.extensions.u0_2

// 更多推荐界面
class RelatedFragment : BaseBindingFragment<FragmentRelatedBinding>() {
    override fun initViews() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        u0_2.s(binding.recyclerView, 15)
        u0_2.v(binding.recyclerView, createRelatedModels())
    }

    /**
     * loadRelated is a suspend function, so it is started through AppUtils.launchInFragment.
     */
    override fun loadData() {
        AppUtils.launchInFragment(this) { loadRelated() }
    }
}
