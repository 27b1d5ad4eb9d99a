package app.background.tasks

/**
 * Where the launch screen stands with the consent form: no request, or a form being shown.
 */
enum class ConsentRequestState {
    /**
     * The state before any consent form is requested.
     */
    NoRequest,
    Requesting
}
