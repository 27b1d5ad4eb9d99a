package guard

/** The request and result codes of an activity round trip, and its state reset. */
interface ActivityGuard {
    /**
     * Read together with getResultCode to tell which request a result answers.
     */
    fun getRequestCode(): Int

    fun getResultCode(): Int

    fun clearState()
}
