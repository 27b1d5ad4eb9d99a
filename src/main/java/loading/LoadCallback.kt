package loading

import android.graphics.Bitmap
import bundle.BundleRequest

/** Told when an image of a bundle request has loaded (null when it failed). */
interface LoadCallback {
    /**
     * Check bitmap for null before use; a failed load still calls this.
     */
    fun onBitmapLoaded(request: BundleRequest, bitmap: Bitmap?, map: Map<*, *>?, i: Int)
}
