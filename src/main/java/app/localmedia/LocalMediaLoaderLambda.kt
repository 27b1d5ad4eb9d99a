/*
 * Scans the device's MediaStore for music tracks and turns each row into a SongEntity. It drops
 * ids listed as deleted in PreferenceStore, then publishes the songs plus album and artist
 * groupings to LocalMediaViewModel. The scanning flag is raised before the optional two-second
 * wait and the query, and lowered once the cursor has been read, before filtering and publishing.
 * A null cursor leaves the list empty, so empty songs, albums and artists are still published.
 */
package app.localmedia

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import com.raldeza.player.data.model.LocalAlbumModel
import com.raldeza.player.data.model.LocalArtistModel
import com.raldeza.player.data.model.SongEntity
import app.init.AppContextHolder
import app.charts.PreferenceStore
import java.util.regex.Pattern
import kotlinx.coroutines.delay

class LocalMediaLoaderLambda (private val delayBeforeScan: Boolean) {


    suspend fun invoke(): Unit {

        LocalMediaViewModel.scanning.value = true

        if (delayBeforeScan) {
            delay(2000)
        }

        // Only rows flagged IS_MUSIC = 1 are returned. With no sort order the provider decides the
        // row order, and that order carries into every list below.
        val cursor = AppContextHolder.get().contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DATA
            ),
            MediaStore.Audio.Media.IS_MUSIC + " = 1",
            null,
            null
        )

        var mutableList = mutableListOf<SongEntity>()

        cursor?.use { cursor ->

            val songIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            // getColumnIndexOrThrow throws if a column is missing, which ends the scan before any
            // list is published.
            val songTitleColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
            val songAlbumColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
            val songAlbumIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID)
            val songArtistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
            val songDataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)


            while (cursor.moveToNext()) {
                val songId = cursor.getLong(songIdColumn)
                val songTitle = cursor.getString(songTitleColumn)
                val songAlbum = cursor.getString(songAlbumColumn)
                val songAlbumId = cursor.getLong(songAlbumIdColumn)
                val songArtist = cursor.getString(songArtistColumn)
                val songPath = cursor.getString(songDataColumn)

                // The album id becomes the last path segment of the albumart URI; for example,
                // album id 42 gives a URI ending in /42.
                val albumArtUri =
                    ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), songAlbumId)

                // Removes every '<' and '>' from the artist, so "<Foo>" and "Foo" both become
                // "Foo" and later share one artist group. A name made only of those characters
                // ends up blank and is stored as "unknown".
                val compile = Pattern
                    .compile("[<>]")
                    .matcher(songArtist)
                    .replaceAll("")

                mutableList.add(
                    SongEntity(
                        false,
                        mediaId = songId.toString(),
                        title = songTitle.ifBlank { "unknown" },
                        albumId = songAlbumId.toString(),
                        artistName = compile.ifBlank { "unknown" },
                        albumName = songAlbum,
                        coverUrl = albumArtUri.toString(),
                        filePath = songPath,
                    )
                )
            }
        }

        LocalMediaViewModel.scanning.value = false


        val deletedSongIds = PreferenceStore.deletedSongIds

        // Deleted tracks are matched on the string form of the MediaStore id.
        mutableList = mutableList.filterNot {
            deletedSongIds.contains(it.mediaId)
        }.toMutableList()

        LocalMediaViewModel.songs.value = mutableList


        // groupBy keeps first-seen key order, so albums follow the query order. Each group is
        // non-empty, and its first song supplies the title and artist; a missing album name
        // becomes an empty string.
        mutableList.groupBy {
            it.albumId
        }.map { (_, songs) ->
            LocalAlbumModel(
                title = songs.firstOrNull()?.albumName.orEmpty(),
                artist = songs.firstOrNull()?.artistName.orEmpty(),
                list = songs
            )
        }.let {
            LocalMediaViewModel.albums.value = it
        }


        // Artists are grouped on the cleaned name, so all blank artists fall into one "unknown"
        // group.
        mutableList.groupBy {
            it.artistName
        }.map { (artist, songs) ->
            LocalArtistModel(
                title = artist,
                list = songs
            )
        }.let {
            LocalMediaViewModel.localArtists.value = it
        }
    }

}
