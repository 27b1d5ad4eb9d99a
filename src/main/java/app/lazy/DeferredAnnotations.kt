package app.lazy

import app.storagemanager.LockingStorage

/** Annotations computed on first read, under the storage lock. */
class DeferredAnnotations(private val storage: LockingStorage, private val compute: () -> Any?) {
    private var value: Any? = null
    /**
     * A separate flag is kept because compute may return null, and a null value must not cause a
     * recompute.
     */
    private var computed = false

    fun get(): Any? = storage.compute {
        if (!computed) {
            value = compute()
            computed = true
        }
        value
    }
}
