package log

import android.util.Log

object ErrorLogger {
    /**
     * Logs the exception's message after the given prefix, for example "error: timeout", under
     * the given tag.
     */
    @JvmStatic
    fun logError(e: Throwable, prefix: StringBuilder, tag: String) {
        // Appends to the caller's builder, so a reused builder keeps its old text. A null message
        // adds "null".
        prefix.append(e.message)
        Log.e(tag, prefix.toString())
    }
}
