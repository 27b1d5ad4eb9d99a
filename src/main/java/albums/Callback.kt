package albums

/** Receives the tracks an album save produced and whether it worked. */
interface Callback {
    /**
     * tracks is declared non-null.
     */
    fun onResult(tracks: ArrayList<*>, isSuccess: Boolean)
}
