package app.source

/** Gives the source element of a Java declaration. */
interface SourceFactory {
    /**
     * Both element and result may be null; callers must allow for either.
     */
    fun source(element: Any?): Any?
}
