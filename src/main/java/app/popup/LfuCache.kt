package app.popup

import android.content.Context
import com.raldeza.player.R
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.databinding.PopRenamePlaylistBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The rename popup of a custom playlist: the field starts with the current title; Create stores
 * the new one (renamePlaylist) and then runs the caller's callback.
 */
class LfuCache(context: Context, val customPlaylist: CustomPlaylist, val callback: () -> Unit) : BottomPopupBase(context) {

    /**
     * Set in initView; reading it before the popup is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopRenamePlaylistBinding

    override fun getImplLayoutId(): Int = R.layout.pop_rename_playlist

    override fun initView() {
        binding = PopRenamePlaylistBinding.bind(popupImplView)
        binding.editText.setText(customPlaylist.title)
        // Cancel hides the keyboard before closing; the close icon only dismisses.
        binding.tvCancel.onClick {
            hideKeyboard()
            dismiss()
        }
        binding.ivClose.onClick { dismiss() }
        binding.tvCreate.onClick {
            // The store runs on the IO dispatcher; persistCustomPlaylist then finishes on the main
            // thread. A tap within 800 ms of the previous one is ignored.
            CoroutineScope(Dispatchers.IO).launch { renamePlaylist(this@LfuCache) }
        }
    }

    /** Runs on the main thread once the new title is stored. */
    fun persistCustomPlaylist() {
        // The keyboard is hidden before dismiss, while the popup still has a window token.
        hideKeyboard()
        dismiss()
        callback()
    }
}
