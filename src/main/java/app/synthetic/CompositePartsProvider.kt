package app.synthetic

import app.context.ClassContextHolder
import app.model.Name

/** Adds the classes that compiler plugins generate inside a class. */
interface CompositePartsProvider {
    /**
     * The classes found are added to result, which the caller passes in; nothing is returned.
     */
    fun generateNestedClass(holder: ClassContextHolder, container: Any?, name: Name, result: MutableList<Any?>)
}
