/*
 * Bottom popup that asks for a playlist name; its create button hands the popup to createPlaylist
 * on an IO coroutine, then hides the keyboard and dismisses.
 */
package app.popup

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.init.AppContextHolder
import com.raldeza.player.R
import com.raldeza.player.databinding.PopNewPlaylistBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NewPlaylistPopup(context: Context) : BottomPopupBase(context) {

    /**
     * Assigned in initView from the inflated layout; reading it before then throws.
     */
    lateinit var binding: PopNewPlaylistBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_new_playlist
    }

    override fun initView() {
        binding = PopNewPlaylistBinding.bind(popupImplView)
        // Lite mode only swaps the create button's background.
        if (AppContextHolder.isLiteMode()) {
            binding.tvCreate.setBackgroundResource(R.drawable.shape_video_background)
        }
        binding.tvCancel.onClick {
            hideKeyboard()
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvCreate.onClick {

            // The save runs in a fresh IO scope and reads the edit text after launch, so it
            // continues while the popup is dismissed on the next lines.
            CoroutineScope(Dispatchers.IO).launch {
                createPlaylist(this@NewPlaylistPopup)
            }
            hideKeyboard()
            dismiss()
        }
    }

    override fun hideKeyboard() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }

}
