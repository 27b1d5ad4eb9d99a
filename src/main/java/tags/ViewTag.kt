package tags

/** The per-view holder of listeners that a pooling container releases, kept as a view tag. */
class ViewTag {
    val listeners = ArrayList<Any>()
}
