package app.utils

import log.ErrorLogger as EventErrorLog

object ErrorLogger {
    // Logs the exception's message after the prefix, for example "error: timeout", under the tag.
    fun log(e: Throwable, prefix: StringBuilder, tag: String) {
        // The import is aliased because this object is also named ErrorLogger.
        EventErrorLog.logError(e, prefix, tag)
    }
}
