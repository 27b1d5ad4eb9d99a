package unnamed

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs the cover for the player's background: a box blur of the given radius in pixels, run on
 * a smaller copy of the image and scaled back.
 */
class CoverTransformation(private val radius: Int) : Transformation {
    /**
     * The radius is part of the key, so covers blurred with different radii are cached apart.
     */
    override val cacheKey: String = "CoverTransformation-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // The blur runs on a quarter-size copy to cut the work, e.g. a 1000x800 cover is blurred
        // at 250x200.
        val scale = 4
        val w = (input.width / scale).coerceAtLeast(1)
        val h = (input.height / scale).coerceAtLeast(1)
        // copy makes the bitmap mutable, which setPixels requires.
        val small = Bitmap.createScaledBitmap(input, w, h, true).copy(Bitmap.Config.ARGB_8888, true)
        // The radius shrinks with the image: radius 10 gives 2, and any radius under 8 gives 1.
        val r = (radius / scale).coerceAtLeast(1)
        val pixels = IntArray(w * h)
        small.getPixels(pixels, 0, w, 0, 0, w, h)
        blur(pixels, w, h, r, horizontal = true)
        // A row pass followed by a column pass makes a square box blur.
        blur(pixels, w, h, r, horizontal = false)
        small.setPixels(pixels, 0, w, 0, 0, w, h)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }

    // One pass of a box blur along rows or columns.
    private fun blur(pixels: IntArray, w: Int, h: Int, r: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val line = IntArray(length)
        for (l in 0 until lines) {
            for (i in 0 until length) line[i] = pixels[if (horizontal) l * w + i else i * w + l]
            for (i in 0 until length) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // Near the edges the window is clipped, so n counts only the pixels inside it.
                for (k in maxOf(0, i - r)..minOf(length - 1, i + r)) {
                    val c = line[k]
                    // ushr keeps alpha unsigned; shr would turn alpha values above 127 negative.
                    a += c ushr 24; red += (c shr 16) and 0xff; g += (c shr 8) and 0xff; b += c and 0xff; n++
                }
                pixels[if (horizontal) l * w + i else i * w + l] =
                    ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
