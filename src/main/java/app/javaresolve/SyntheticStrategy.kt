package app.javaresolve

import app.lookup.LookupResult

/** A lookup that found no Kotlin class file: the plain JVM class is tried instead. */
enum class SyntheticStrategy : LookupResult {
    /**
     * Unlike NOT_FOUND, this tells the lookup to go on with the JVM class.
     */
    SYNTHETIC
}
