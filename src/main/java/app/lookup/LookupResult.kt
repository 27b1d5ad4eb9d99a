package app.lookup

/** The outcome of a class lookup. */
interface LookupResult
