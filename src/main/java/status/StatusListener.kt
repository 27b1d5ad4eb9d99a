package status

/** Told the status code a call ended with. */
interface StatusListener {
    /**
     * Only the numeric status code is passed, not the response itself.
     */
    fun onCode(statusCode: Int)
}
