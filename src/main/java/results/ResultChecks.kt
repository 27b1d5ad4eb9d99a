package results

/**
 * Reads a cached lookup outcome: the failure it holds, if any.
 */
object ResultChecks {
    // A failure is kept either as a failed Result or as the ErrorMarker.
    @JvmStatic
    fun exceptionOrNull(outcome: Any?): Throwable? = when (outcome) {
        is Result<*> -> outcome.exceptionOrNull()
        is ErrorMarker -> IllegalArgumentException("no serializer")
        else -> null
    }
}
