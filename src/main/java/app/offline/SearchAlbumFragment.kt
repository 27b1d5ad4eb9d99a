/*
 * Shows album search results in a two-column grid driven by the host SearchActivity's keyword
 * LiveData. Each keyword is stored in query, the state layout switches to loading, and
 * searchAlbums runs in the lifecycle scope to fill the grid.
 */
package app.offline

import com.raldeza.player.databinding.FragmentSearchAlbumBinding
import com.raldeza.player.ui.act.SearchActivity
import androidx.lifecycle.lifecycleScope
import f3.f_2
import kotlinx.coroutines.launch
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverGrid

class SearchAlbumFragment : BaseBindingFragment<FragmentSearchAlbumBinding>() {
    /**
     * searchAlbums reads this, so it must be set before the coroutine is launched.
     */
    @JvmField var query: String = ""

    override fun initViews() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setupHoverGrid(2, 14)
        binding.recyclerView.addItemDecoration(
            f_2(binding.recyclerView.context).apply {
                d = 3
                b = true
                c = true
                h(14)
            })
        binding.recyclerView.setupAdapter { AlbumSetupLambda(this@SearchAlbumFragment, 0).invoke(this, it) }
    }

    /**
     * Requires the host to be a SearchActivity; the unchecked cast throws otherwise.
     */
    override fun loadData() {
        (requireActivity() as SearchActivity).keywordLiveData
            .observe(this) { onKeywordChanged(it) }
    }

    // A new keyword searches again, showing the loading state meanwhile.
    private fun onKeywordChanged(keyword: String) {
        query = keyword
        binding.state.showLoading()
        lifecycleScope.launch { searchAlbums(binding.state) }
    }
}
