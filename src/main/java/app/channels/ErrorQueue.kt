package app.channels

import java.util.concurrent.ConcurrentLinkedQueue

/** A queue of elements that can be failed with a cause; after that, offers are refused. */
class ErrorQueue {
    private val elements = ConcurrentLinkedQueue<Any>()

    @Volatile
    var failure: Throwable? = null
        private set

    @Volatile
    private var failed = false

    fun offer(element: Any): Boolean = !failed && elements.offer(element)

    /** Fails the queue once; [cancel] also drops the waiting elements. Returns whether this call failed it. */
    fun fail(cause: Throwable?, cancel: Boolean): Boolean {
        if (failed) return false
        failure = cause
        failed = true
        if (cancel) elements.clear()
        elements.offer(ErrorSentinel)
        return true
    }

    fun poll(): Any? = elements.poll()
}
