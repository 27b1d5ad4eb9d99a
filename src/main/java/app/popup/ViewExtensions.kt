package app.popup

import android.view.View

/** Click listener that ignores a tap within 800 ms of the previous one on the same view. */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The last tap time is kept in the view's tag, which this overwrites; any other tag counts
        // as 0, so the first tap always passes.
        val last = tag as? Long ?: 0L
        if (now - last > 800) {
            tag = now
            block(it)
        }
    }
}

fun View.gone() {
    visibility = View.GONE
}
