package app.callbacks

/**
 * The state of content that loads in the background: loading, shown, nothing yet, or failed.
 */
enum class LoadState {
    LOADING,
    CONTENT,
    /**
     * EMPTY means nothing is loaded yet; only ERROR means failure.
     */
    EMPTY,
    ERROR
}
