package app.player.songs

import app.ads2.AdHelper
import app.ads2.AttributionHelper
import app.utils.AppUtils
import com.raldeza.player.data.model.SongEntity

suspend fun likeToggler(song: SongEntity, notify: Boolean) {
    val res = AdHelper.toggleLike(AttributionHelper.getMusicDao(), song)
    // The like is toggled either way; the toast shows only when asked.
    if (notify) {
        AppUtils.runOnMainSuspend { ResultToastCoroutine(res, null).invoke(this, null) }
    }
}
