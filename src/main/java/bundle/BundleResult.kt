package bundle

/** The images loaded for a [BundleRequest]. */
class BundleResult(val request: BundleRequest, val images: Map<String, android.graphics.Bitmap>)
