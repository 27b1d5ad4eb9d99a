// Stand-in for androidx.datastore's SingleProcessDataStore (not served): the file it owns, its state and the set of active files.
package datastore

import java.io.File

/** A store kept in one file; a file may be open by one store at a time ([activeFiles]). */
class FileDataStore(private val produceFile: () -> File) {
    val stateHolder = StateHolder()
    private val file: File by lazy(produceFile)

    fun file(): File = file

    companion object {
        @JvmField
        val activeFiles = HashSet<String>()

        @JvmField
        val activeFilesLock = Any()
    }
}

/** The store's current state; [updateState] replaces it when it still is [expected] (null: any). */
class StateHolder {
    @Volatile
    var state: Any? = null
        private set

    @Synchronized
    fun updateState(expected: Any?, newState: Any?): Boolean {
        if (expected != null && state !== expected) return false
        state = newState
        return true
    }
}

/** The state of a store that has closed: it failed or was cancelled with [finalException]. */
class FinalState(val finalException: Throwable)
