package app.storagemanager

/** A value computed once under the storage's lock; [mode] 0 allows null results. */
class LazyValue<T>(private val storage: LockingStorage, private val compute: () -> T, private val mode: Int) : () -> T {
    private var computed = false
    private var value: T? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = storage.compute {
        // The computed flag, not a null check, marks completion, so a null result in mode 0 is
        // kept and not computed again.
        if (!computed) {
            value = compute()
            // This check runs before computed is set, so a failed check leaves the value to be
            // computed again on the next call.
            check(mode == 0 || value != null) { "null value" }
            computed = true
        }
        value as T
    }
}
