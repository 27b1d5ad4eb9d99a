/*
 * Shows local albums in a two-column grid backed by LocalMediaViewModel.albums. loadData
 * subscribes to both the albums and the permission LiveData, so a change in either refreshes the
 * grid.
 */
package app.offline

import app.localmedia.LocalMediaViewModel
import com.drake.brv.utils.models
import com.raldeza.player.databinding.FragmentLocalAlbumBinding
import f3.f_2
import app.util.extensions.setupAdapter
import app.util.extensions.setupHoverGrid

class LocalAlbumFragment : BaseBindingFragment<FragmentLocalAlbumBinding>() {
    override fun initViews() {
        binding.recyclerView.setupHoverGrid(2, 14)
        binding.recyclerView.addItemDecoration(
            f_2(binding.recyclerView.context).apply {
                d = 3
                b = true
                c = true
                h(14)
            })
        binding.recyclerView.setupAdapter { LocalAlbumSetupLambda(this@LocalAlbumFragment, 0).invoke(this, it) }
    }

    override fun loadData() {
        LocalMediaViewModel.albums.observe(this) { onAlbumsChanged(it) }
        LocalMediaViewModel.permission.observe(this) {
            onAlbumsChanged(it)
            onPermissionChanged(it)
        }
    }

    /**
     * The payload is not read; the grid always reloads from the current albums value, so a
     * permission change shows whatever albums are loaded by then, and a null value becomes an
     * empty list.
     */
    private fun onAlbumsChanged(payload: Any?) {
        binding.recyclerView.models = LocalMediaViewModel.albums.value.orEmpty()
    }

    private fun onPermissionChanged(payload: Any?) {
    }
}
