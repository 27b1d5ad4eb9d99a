package app.config

import com.google.gson.Gson

/**
 * The app's one Gson instance.
 */
object JsonParser {
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson
}
