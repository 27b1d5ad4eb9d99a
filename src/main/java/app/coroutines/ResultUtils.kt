package app.coroutines

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** Reads a job's completion state through its public members. */
object ResultUtils {
    /** [IncompleteState], a [CompletedExceptionally] or the completed value of a Deferred. */
    @OptIn(InternalCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun stateOf(job: Job): Any? {
        // A job that is still completing or cancelling counts as incomplete.
        if (!job.isCompleted) return IncompleteState
        if (job.isCancelled) {
            // A Deferred gives the exception it failed with; any other job gives its cancellation
            // exception.
            val cause: Throwable = (job as? Deferred<*>)?.getCompletionExceptionOrNull() ?: job.getCancellationException()
            return CompletedExceptionally(cause)
        }
        // A plain Job completes without a value, so its state holds null.
        return Completed((job as? Deferred<*>)?.getCompleted())
    }

    /** The value of a completed state. */
    @JvmStatic
    fun extract(state: Any?): Any? = if (state is Completed) state.value else state

    /**
     * Private, so extract is the only way to read a completed value.
     */
    private class Completed(val value: Any?)
}
