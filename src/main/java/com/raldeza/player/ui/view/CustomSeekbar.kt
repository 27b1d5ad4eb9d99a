/*
 * Draws a pill-shaped seek bar over the standard seek bar drawing: a grey rounded track, grey
 * labels at the zero, 20, 40 and 60 positions, and a gradient circle thumb that shows the current
 * progress. Labels and thumb share one x mapping, radius + value * (width - height) / max, so the
 * thumb centre lines up with the label of the same value.
 */
package com.raldeza.player.ui.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import com.raldeza.player.R
import androidx.core.content.res.ResourcesCompat.getFont as getFontResource
import units.dpToPx

class CustomSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : androidx.appcompat.widget.AppCompatSeekBar(context, attrs) {

    /**
     * The text size is 12dp converted with the system display metrics and truncated to whole
     * pixels.
     */
    val labelPaint = Paint().apply {
        color = Color.parseColor("#999999")
        textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
        ).toInt().toFloat()
        typeface = getFontResource(context, R.font.roboto_regular)
        textAlign = Paint.Align.CENTER
    }

    val thumbPaint = Paint()

    val thumbTextPaint = Paint().apply {
        color = Color.WHITE
        textSize = 12f.dpToPx(1).toInt().toFloat()
        typeface = getFontResource(context, R.font.roboto_regular)
        textAlign = Paint.Align.CENTER
    }

    val trackPaint = Paint().apply {
        color = Color.parseColor("#3D3D3D")
    }

    /**
     * These are the left-to-right colours of the thumb gradient. The gradient is rebuilt on each
     * draw so that it spans the thumb's diameter.
     */
    val gradientColors = intArrayOf(
        Color.parseColor("#F126B8"), Color.parseColor("#8933FF"), Color.parseColor("#4333FF")
    )

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val height = height
        val width = width
        val radius = height / 2f
        // The product and the division use integer math before the radius is added, so max must be
        // non-zero. Example: width 300, height 40, max 60 and progress 30 give radius 20 and 20 +
        // 7800 / 60 = 150.
        val thumbPos = (radius + (this.progress * (width - height)) / this.max)

        // Draw track background with rounded corner
        val trackRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)

        // Draw the label for zero
        canvas.drawText(context.getString(2131952098), radius, 10f + radius, labelPaint)

        // Draw "20" text
        canvas.drawText("20", radius + ((width - height) * 20) / this.max, 10f + radius, labelPaint)

        // Draw "40" text
        canvas.drawText("40", radius + ((width - height) * 40) / this.max, 10f + radius, labelPaint)

        // Draw "60" text
        canvas.drawText("60", radius + ((width - height) * 60) / this.max, 10f + radius, labelPaint)

        // Draw thumb (moving part)
        val gradient = LinearGradient(
            thumbPos - radius, 0f, thumbPos + radius, 0f, gradientColors, null, Shader.TileMode.CLAMP
        )
        thumbPaint.shader = gradient
        // The thumb is drawn after the labels, so it covers any label beneath it. Its radius is
        // half the height, so it fills the track's full height.
        canvas.drawCircle(thumbPos, radius, radius, thumbPaint)

        // Draw the value inside the thumb
        val text = if (this.progress == 0) context.getString(2131952098) else this.progress.toString()
        // At progress 0 the thumb shows the same string resource as the zero label. The baseline
        // offset of 10f is in raw pixels, not dp.
        canvas.drawText(text, thumbPos, 10f + radius, thumbTextPaint)
    }

}
