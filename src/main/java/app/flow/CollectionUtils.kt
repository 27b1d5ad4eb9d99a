package app.flow

/** Small collection helpers. */
object CollectionUtils {
    /**
     * This returns a new list: the first elements come before the second, duplicates are kept, and
     * both inputs are left unchanged.
     */
    @JvmStatic
    fun plus(first: Collection<*>, second: Collection<*>): List<Any?> = ArrayList<Any?>(first).apply { addAll(second) }

    /** The only element; fails for an empty list or more than one. */
    @JvmStatic
    fun single(list: List<*>): Any? = list.single()
}
