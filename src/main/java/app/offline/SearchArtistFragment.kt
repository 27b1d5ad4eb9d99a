package app.offline

import androidx.lifecycle.lifecycleScope
import app.util.extensions.setupHoverLinear as initLinear
import app.util.extensions.initModel
import com.raldeza.player.databinding.FragmentSearchArtistBinding
import com.raldeza.player.ui.act.SearchActivity
import kotlinx.coroutines.launch

class SearchArtistFragment : BaseBindingFragment<FragmentSearchArtistBinding>() {
    /**
     * Search text read by loadArtistResults; starts empty.
     */
    var query = ""

    override fun initViews() {
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply {
            initLinear(15)
            // Tapping a row opens that artist; a missing channel id, name or art id is passed as
            // an empty string.
            initModel {
                val item = getModel<SearchArtistHandler>()
                StringUtils.openArtist(
                    context = requireActivity(),
                    url = item.channelId.orEmpty(),
                    name = item.channelName.orEmpty(),
                    image = item.localArtId.orEmpty()
                )
            }
        }
    }

    override fun loadData() {
        (requireActivity() as SearchActivity).keywordLiveData.observe(this) {
            // Each keyword change shows loading and launches a new search in the fragment's
            // lifecycle scope.
            binding.state.showLoading()
            lifecycleScope.launch {
                loadArtistResults(binding.state)
            }
        }
    }
}
