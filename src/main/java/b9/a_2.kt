package b9

import androidx.recyclerview.widget.RecyclerView

/**
 * What the over-scroll bounce needs to know of a list: its view, and whether it stands at its
 * start or at its end, so that a further drag over-scrolls.
 */
class a_2(val view: RecyclerView) {
    /**
     * canScrollHorizontally only looks along the horizontal axis, so this fits horizontal lists.
     */
    fun isAtStart(): Boolean = !view.canScrollHorizontally(-1)

    fun isAtEnd(): Boolean = !view.canScrollHorizontally(1)
}
