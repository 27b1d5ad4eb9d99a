package app.javaresolve

/** Lazy parts of a scope; [kind] 2 gives the names of the declared nested classes. */
class ScopeLambda(private val owner: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // owner must be a PackageFragments whose table is a Map, or the casts throw.
        2 -> ((owner as PackageFragments).table.invoke() as Map<*, *>).keys
        else -> null
    }
}
