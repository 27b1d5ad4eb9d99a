package prefs

import androidx.lifecycle.MutableLiveData

/**
 * A stored value that can be observed: it starts with what getter reads, and each new value is
 * written through setter before observers get it.
 */
class PreferenceLiveData<T>(@JvmField val getter: () -> T, private val setter: (T) -> Unit) : MutableLiveData<T>(getter()) {
    override fun setValue(value: T) {
        setter(value)
        super.setValue(value)
    }

    override fun postValue(value: T) {
        // The store is written at once on the caller's thread; observers hear of the value later.
        setter(value)
        super.postValue(value)
    }

    fun update(value: T) {
        setValue(value)
    }
}
