package app.storagemanager

/** Computes values under one lock, so lazy values of one storage never race. */
class LockingStorage {
    private val lock = Any()

    /**
     * One lock serves every value of this storage, so one slow computation blocks the others.
     */
    fun <T> compute(block: () -> T): T = synchronized(lock) { block() }
}
