/*
 * Lists local songs from LocalMediaViewModel.songs and redraws all rows whenever localMediaUpdates
 * emits. The list is built in initViews and filled in loadData.
 */
package app.offline

import app.localmedia.LocalMediaViewModel
import app.util.extensions.setupHoverLinear as initLinear
import app.factory.ListActionHandler
import app.util.extensions.setupAdapter
import app.util.extensions.updateModels as submitModels
import com.raldeza.player.databinding.FragmentLocalSongBinding

class LocalSongFragment2 : BaseBindingFragment<FragmentLocalSongBinding>() {
    override fun initViews() {
        // With no item animator and a fixed size, model swaps and full redraws apply without
        // animations or re-measuring the list.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.apply {
            initLinear(15)
            setupAdapter { ListActionHandler(21).invoke(this, it) }
        }
    }

    override fun loadData() {
        LocalMediaViewModel.songs.observe(this) {
            binding.recyclerView.submitModels(it)
        }
        LocalMediaViewModel.localMediaUpdates.observe(this) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
