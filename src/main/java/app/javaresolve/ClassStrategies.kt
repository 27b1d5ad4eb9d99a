package app.javaresolve

import app.lookup.LookupResult

/** A lookup that ended without a class. */
enum class ClassStrategies : LookupResult {
    /**
     * There is a single constant, so results can be compared by identity.
     */
    NOT_FOUND
}
