package app.offline

import androidx.lifecycle.lifecycleScope
import app.util.extensions.setupHoverLinear as initLinear
import app.util.extensions.initModel
import com.raldeza.player.data.model.SongEntity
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
            // Tapping a row opens that artist by its id.
            initModel {
                val item = getModel<SongEntity>()
                StringUtils.openArtist(
                    context = requireActivity(),
                    url = item.artistId,
                    name = item.title,
                    image = item.coverUrl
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
