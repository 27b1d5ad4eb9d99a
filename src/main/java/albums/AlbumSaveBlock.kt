package albums

import android.app.Activity

/** Hands the outcome of saving albums and their tracks on to a [Callback]. */
interface AlbumSaveBlock {
    /**
     * callback is nullable, so implementations must accept a null one.
     */
    fun notifyResult(context: Activity, albums: ArrayList<*>, tracks: ArrayList<*>, isSuccess: Boolean, callback: Callback?)

    fun dispatchCallback(context: Activity, albums: ArrayList<*>, tracks: ArrayList<*>, isSuccess: Boolean, callback: Callback?)
}
