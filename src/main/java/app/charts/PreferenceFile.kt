package app.charts

import android.content.Context
import android.content.SharedPreferences
import app.init.AppContextHolder
import app.work.PropertyDelegate

/**
 * The file that PreferenceStore keeps its values in, and the delegates that read and write one
 * key of it each.
 */
object PreferenceFile {
    /**
     * The file opens on the first read or write, so AppContextHolder.application must be set
     * before any delegate is used.
     */
    private val prefs: SharedPreferences by lazy {
        AppContextHolder.application.getSharedPreferences("preference_store", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun ofBoolean(key: String, default: Boolean) = PropertyDelegate<Boolean>(
        { prefs.getBoolean(it, default) },
        { prefs.edit().putBoolean(it.first, it.second).apply() },
        key
    )

    @JvmStatic
    fun ofInt(key: String, default: Int) = PropertyDelegate<Int>(
        { prefs.getInt(it, default) },
        { prefs.edit().putInt(it.first, it.second).apply() },
        key
    )

    @JvmStatic
    fun ofLong(key: String, default: Long) = PropertyDelegate<Long>(
        { prefs.getLong(it, default) },
        { prefs.edit().putLong(it.first, it.second).apply() },
        key
    )

    @JvmStatic
    fun ofFloat(key: String, default: Float) = PropertyDelegate<Float>(
        { prefs.getFloat(it, default) },
        { prefs.edit().putFloat(it.first, it.second).apply() },
        key
    )

    // Doubles keep their full precision as the bits of a long.
    @JvmStatic
    fun ofDouble(key: String, default: Double) = PropertyDelegate<Double>(
        { if (prefs.contains(it)) Double.fromBits(prefs.getLong(it, 0L)) else default },
        { prefs.edit().putLong(it.first, it.second.toRawBits()).apply() },
        key
    )

    @JvmStatic
    fun ofString(key: String, default: String) = PropertyDelegate<String>(
        { prefs.getString(it, default) ?: default },
        { prefs.edit().putString(it.first, it.second).apply() },
        key
    )

    // Each read is a copy, so a caller may change the set it gets and write it back.
    @JvmStatic
    fun ofStringSet(key: String) = PropertyDelegate<Set<String>>(
        { HashSet(prefs.getStringSet(it, emptySet()) ?: emptySet()) },
        { prefs.edit().putStringSet(it.first, HashSet(it.second)).apply() },
        key
    )
}
