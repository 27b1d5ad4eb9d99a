package app.measurement

import app.config.JsonParser
import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.SongEntity

/**
 * Room type converter for the `songs` column of custom_playlist: a JSON array of SongEntity. The
 * adapters write an empty list as "", so "" and NULL read back as an empty list.
 */
object SongListConverter {
    @JvmStatic
    fun fromString(value: String?): List<SongEntity> {
        // NULL and "" both give an empty list. Gson returns null for empty input, which the
        // non-null List return type cannot carry.
        if (value.isNullOrEmpty()) return emptyList()
        // The anonymous TypeToken keeps the SongEntity element type, which erasure would drop.
        return JsonParser.getGson().fromJson(value, object : TypeToken<List<SongEntity>>() {}.type)
    }
}
