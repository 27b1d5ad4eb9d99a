package app.reporting

import android.util.Log

/** Reports elements that were never delivered because their queue failed. */
class ErrorReporter {
    fun report(element: Any, cause: Throwable?) {
        // Logs a warning only; the element is not retried or redelivered.
        Log.w("ErrorReporter", "Undelivered element: $element", cause)
    }

    companion object {
        @JvmField
        val shared = ErrorReporter()
    }
}
