package app.popup

import android.content.Context
import com.raldeza.player.R
import i7.e_2
import kotlinx.coroutines.Job

/** The download guide popup the timed prompt shows, with the config it is shown with. */
class Util(context: Context) : e_2(context) {
    var kind: ClassContext? = null

    override fun getImplLayoutId(): Int = R.layout.pop_guide_download

    fun showPopup() {
        // kind is copied into popupInfo on every show, so a change to kind takes effect at the
        // next show.
        popupInfo = kind
        show()
    }
}

/** The running timed prompt, so a shown guide can stop it. */
object GuideState {
    /**
     * A new prompt overwrites this, so only the latest job can be stopped through it.
     */
    var job: Job? = null
}
