/*
 * Shows artist search results for the keyword that the host SearchActivity publishes. Each new
 * keyword is stored in query, and a loadArtistResults run is launched against the state layout.
 */
package app.offline

import androidx.lifecycle.lifecycleScope
import app.util.extensions.setupHoverLinear as initLinear
import app.util.extensions.setupAdapter
import com.raldeza.player.databinding.FragmentSearchArtistBinding
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.launch

class SearchArtistFragment : BaseBindingFragment<FragmentSearchArtistBinding>() {
    @JvmField var query = ""

    override fun initViews() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply {
            initLinear(15)
            // Rows are artists (SongEntity); a tap opens that artist by its id.
            setupAdapter { LocalArtistSetupLambda(this@SearchArtistFragment, 0).invoke(this, it) }
        }
    }

    override fun loadData() {
        (requireActivity() as SearchActivity).keywordLiveData.observe(this) {
            query = it
            binding.state.showLoading()
            // This runs in lifecycleScope, so the request is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch {
                loadArtistResults(binding.state)
            }
        }
    }
}
