package app.work

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A stored value behind a property: reading hands the key to getter, writing hands setter the key
 * with the new value. The key is the one given here or, without one, the property's name.
 */
class PropertyDelegate<T> @JvmOverloads constructor(
    private val getter: (String) -> T,
    private val setter: (Pair<String, T>) -> Any?,
    private val key: String? = null
) : ReadWriteProperty<Any?, T> {
    /**
     * The key is handed to getter on every read; nothing is cached here.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = getter(key ?: property.name)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        setter((key ?: property.name) to value)
    }

    // The value of a delegate made with its own key, read or written without a property.
    fun read(): T = getter(key!!)

    fun write(value: T) {
        // key!! throws NullPointerException when the delegate was made without a key, and read()
        // does the same.
        setter(key!! to value)
    }
}
