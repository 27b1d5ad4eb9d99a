package app.dimens

import android.content.res.Resources
import android.util.TypedValue

/**
 * This many units of the given TypedValue unit (1 = dp) in pixels, on this device's display.
 */
fun Int.dpToPx(unit: Int): Float =
    TypedValue.applyDimension(unit, toFloat(), Resources.getSystem().displayMetrics)
