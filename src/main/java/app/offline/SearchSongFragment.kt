/*
 * Shows song search results for the keyword that SearchActivity publishes. Each keyword is stored
 * in query, and loadSongResults is launched in lifecycleScope, which cancels the request when the
 * fragment is destroyed.
 */
package app.offline

import androidx.lifecycle.lifecycleScope
import app.util.extensions.setupHoverLinear as initLinear
import app.factory.ListActionHandler
import app.util.extensions.setupAdapter
import com.raldeza.player.databinding.FragmentSearchSongBinding
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.launch

class SearchSongFragment : BaseBindingFragment<FragmentSearchSongBinding>() {
    @JvmField var query = ""

    override fun initViews() {
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply {
            initLinear(15)
            setupAdapter { ListActionHandler(23).invoke(this, it) }
        }
    }

    override fun loadData() {
        (requireActivity() as SearchActivity).keywordLiveData.observe(this) {
            query = it
            binding.state.showLoading()
            lifecycleScope.launch {
                loadSongResults(binding.state)
            }
        }
    }
}
