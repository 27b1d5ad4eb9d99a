package app.javaresolve

import app.model.Name

/**
 * The members of a Java class scope: nested class names, names of generated static classes, the
 * table of declared nested classes, and its own and its supertypes' methods by name.
 */
class PackageFragments(
    @JvmField val container: Any?,
    @JvmField val classNames: () -> Any?,
    @JvmField val staticNames: () -> Any?,
    @JvmField val table: () -> Any?,
    private val ownMethods: (Name) -> Collection<Any?>,
    private val supertypeMethods: (Name) -> Collection<Any?>
) {
    companion object {
        /**
         * Each call runs the lambda again; nothing is cached here.
         */
        @JvmStatic
        fun searchOwnMethods(fragments: PackageFragments, name: Name): Collection<Any?> = fragments.ownMethods(name)

        @JvmStatic
        fun searchSupertypeMethods(fragments: PackageFragments, name: Name): Collection<Any?> = fragments.supertypeMethods(name)
    }
}
