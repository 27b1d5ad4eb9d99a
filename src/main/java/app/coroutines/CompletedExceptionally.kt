package app.coroutines

/** The state of a job that completed with [cause]. */
class CompletedExceptionally(@JvmField val cause: Throwable)
