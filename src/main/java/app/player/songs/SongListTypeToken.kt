/*
 * Gson type token that keeps the List<SongEntity> element type.
 */
package app.player.songs

import com.google.gson.reflect.TypeToken
import com.raldeza.player.data.model.SongEntity

class SongListTypeToken : TypeToken<List<SongEntity>>()
