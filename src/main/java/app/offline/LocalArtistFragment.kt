/*
 * Lists locally scanned artists: initViews builds the linear list and its row handler, and
 * loadData fills it from localArtists and redraws it whenever localMediaUpdates emits.
 */
package app.offline

import app.localmedia.LocalMediaViewModel
import app.util.extensions.setupHoverLinear as initLinear
import app.util.extensions.setupAdapter
import app.util.extensions.updateModels
import com.raldeza.player.databinding.FragmentLocalArtistBinding

class LocalArtistFragment : BaseBindingFragment<FragmentLocalArtistBinding>() {
    override fun initViews() {
        binding.recyclerView.apply {
            initLinear(15)
            setupAdapter { LocalArtistListHandler(this@LocalArtistFragment, 0).invoke(this, it) }
        }
    }

    override fun loadData() {
        LocalMediaViewModel.localArtists.observe(this) {
            binding.recyclerView.updateModels(it)
        }
        // Rebinds every row against the current models without replacing the list.
        LocalMediaViewModel.localMediaUpdates.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
