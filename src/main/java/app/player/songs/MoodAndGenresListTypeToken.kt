/*
 * Gson type token for deserializing a List of MoodAndGenres.
 */
package app.player.songs

import com.google.gson.reflect.TypeToken
import com.zionhuang.innertube.pages.MoodAndGenres

class MoodAndGenresListTypeToken : TypeToken<List<MoodAndGenres>>()
