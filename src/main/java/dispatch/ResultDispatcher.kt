package dispatch

import albums.Callback
import android.os.Handler
import android.os.Looper

/** Hands an album-save result to its callback on the main thread. */
object ResultDispatcher {
    @JvmStatic
    fun dispatch(tracks: ArrayList<*>, isSuccess: Boolean, callback: Callback?) {
        if (callback == null) return
        // On the main thread the callback runs at once; from any other thread it is posted and
        // runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(tracks, isSuccess)
        } else {
            Handler(Looper.getMainLooper()).post { callback.onResult(tracks, isSuccess) }
        }
    }
}
