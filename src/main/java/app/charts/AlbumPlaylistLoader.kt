/*
 * Fetches the album playlist for a song and wraps its mapped songs as one display row, either a
 * BigAlbumModel or a SongModel. It returns null when the fetch fails or yields no songs or no
 * title.
 */
package app.charts

import app.browse.MusicRepository
import app.player.songs.SongMapper
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.model.SongModel

suspend fun AlbumPlaylistLoader(
    song: SongEntity,
    index: Int
): Any? {
    // A failed fetch ends here with null, just as an empty result does, so callers cannot tell the
    // two apart.
    val playlistResult = MusicRepository.fetchPlaylist(song.albumId, loadAll = false)
    val playlistPage = playlistResult.getOrNull() ?: return null

    val songList = playlistPage.songs.map {
        SongMapper.fromSongItem(it, "playlist")
    }

    if (songList.isEmpty() || playlistPage.playlist.title.isEmpty()) return null

    // Even positions get the large album card, odd ones a plain song row.
    return if (index % 2 == 0) {
        BigAlbumModel(
            id = song.albumId,
            list = songList,
            title = playlistPage.playlist.title,
            thumbnail = playlistPage.playlist.thumbnail
        )
    } else {
        SongModel(songList, null, playlistPage.playlist.title)
    }
}
