package app.coroutines

/** The state of a job that has not completed yet. */
object IncompleteState
