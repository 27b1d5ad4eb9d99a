package app.channels

/** Marks the end of the elements in an [ErrorQueue]. */
object ErrorSentinel
