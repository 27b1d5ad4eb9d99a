package lists

object ListUtils {
    // A fixed-size list view of the given array, in the same order.
    fun <T> asList(items: Array<T>): List<T> = items.asList()
}
