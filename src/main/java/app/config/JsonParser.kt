package app.config

import com.google.gson.Gson

/**
 * The app's one Gson, shared by everything that reads or writes JSON.
 */
object JsonParser {
    /**
     * Gson instances are thread-safe, so one serves every caller.
     */
    private val gson = Gson()

    /**
     * Every getter here returns this same instance.
     */
    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun gson(): Gson = gson

    @JvmStatic
    fun instance(): Gson = gson

    @JvmStatic
    fun getSerializer(): Gson = gson

    @JvmStatic
    fun getInstance(): JsonParser = this

    // Parses json into the given type; the type comes first here, unlike Gson.fromJson.
    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
}
