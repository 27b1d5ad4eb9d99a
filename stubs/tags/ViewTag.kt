// Stand-in for androidx.customview.poolingcontainer's listener holder (internal there).
package tags

/** The per-view holder of listeners that a pooling container releases, kept as a view tag. */
class ViewTag {
    /**
     * Takes any object, unlike the androidx holder's private, typed listener list.
     */
    val listeners = ArrayList<Any>()
}
