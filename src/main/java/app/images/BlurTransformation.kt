package app.images

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs an image by drawing it small and scaling it back up with filtering; the radius (in
 * pixels) sets how small, so a larger radius blurs more.
 */
class BlurTransformation(private val radius: Int) : Transformation {
    /**
     * The radius is part of the key, so blurs with different radii are cached apart.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // A radius of zero or below counts as 1, which means no downscale and almost no blur.
        val factor = radius.coerceAtLeast(1)
        // For example, 1000x600 at radius 10 becomes 100x60. Each side is kept at least 1, because
        // a zero size throws.
        val small = Bitmap.createScaledBitmap(
            input,
            (input.width / factor).coerceAtLeast(1),
            (input.height / factor).coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
