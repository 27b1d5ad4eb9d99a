package app.javaload

import app.annotation.TypeWrapper
import app.model.Name

/** Reads argument values of an annotation use. */
object ValueReader {
    /**
     * An argument that is absent gives null.
     */
    @JvmStatic
    fun findArgument(annotation: TypeWrapper, name: Name): Any? = annotation.arguments[name]

    /**
     * The entry names of an enum argument or an array of them; with [includeUnknown] false,
     * values that are no enum entries are skipped.
     */
    @JvmStatic
    fun enumEntries(value: Any?, includeUnknown: Boolean): List<Any?> {
        // A single value is wrapped; a null value becomes a one-element list, which is then
        // dropped.
        val values = when (value) {
            is Array<*> -> value.toList()
            is Iterable<*> -> value.toList()
            else -> listOf(value)
        }
        // Null elements are always dropped, even with includeUnknown. Strings pass through
        // unchecked.
        return values.mapNotNull {
            when (it) {
                is Enum<*> -> it.name
                is String -> it
                else -> if (includeUnknown) it?.toString() else null
            }
        }
    }
}
