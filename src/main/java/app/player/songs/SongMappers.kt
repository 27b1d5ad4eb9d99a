package app.player.songs

import com.raldeza.player.data.model.SongEntity
import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.PlaylistItem
import com.zionhuang.innertube.models.SongItem

// SongMapper's conversions in the extension form the Kotlin screens call them by.
fun SongItem.fromSongItem(parentId: String?): SongEntity = SongMapper.fromSongItem(this, parentId)

/**
 * These only forward; the mapping rules live in SongMapper, so change them there.
 */
fun AlbumItem.fromAlbumItem(): SongEntity = SongMapper.fromAlbumItem(this)

fun PlaylistItem.fromPlaylistItem(): SongEntity = SongMapper.fromPlaylistItem(this)
