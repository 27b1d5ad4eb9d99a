/*
 * Checks MusicRepository against CatalogueServer: the filter argument picks song, album or artist
 * results, an unmatched query gives an empty list, and an album page yields title, playlist, year,
 * artist ids and tracks, while MPREunknown fails.
 */
package app.browse

import com.zionhuang.innertube.models.AlbumItem
import com.zionhuang.innertube.models.ArtistItem
import com.zionhuang.innertube.models.SongItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.CatalogueServer

@RunWith(RobolectricTestRunner::class)
class MusicRepositoryTest {
    @Test
    fun searchAndAlbumPagesComeFromTheCatalogue() = runBlocking {
        // Started before the first repository call, since every search and fetch below is answered
        // by this server.
        CatalogueServer.start()
        // the filters the song, album and artist search screens pass
        val songs = MusicRepository.search("harbour", "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrThrow().items
        // Comparing lists checks order as well as contents, so reordered results fail.
        assertEquals(listOf("Harbour Lights", "Seagull Morning", "Harbour Radio"), songs.map { (it as SongItem).title })
        val albums = MusicRepository.search("harbour", "EgWKAQIYAWoKEAkQChAFEAMQBA%3D%3D").getOrThrow().items
        assertEquals(listOf("MPREharbour"), albums.map { (it as AlbumItem).browseId })
        val artists = MusicRepository.search("amber lane", "EgWKAQIgAWoKEAkQChAFEAMQBA%3D%3D").getOrThrow().items
        assertEquals(listOf("Amber Lane"), artists.map { (it as ArtistItem).title })
        // getOrThrow here shows that a query with no match still succeeds, only with no items.
        assertTrue(MusicRepository.search("gramophone", "EgWKAQIIAWoKEAkQBRAKEAMQBA%3D%3D").getOrThrow().items.isEmpty())

        // an album page goes through the browse request to the stand-in server
        val page = MusicRepository.fetchAlbum("MPREharbour", true).getOrThrow()
        assertEquals("Harbour Lights", page.album.title)
        assertEquals("OLAKharbour", page.album.playlistId)
        assertEquals(2023, page.album.year)
        assertEquals(listOf("UCamberlane"), page.album.artists!!.map { it.id })
        assertEquals(listOf("Harbour Lights", "Seagull Morning"), page.songs.map { it.title })
        // isFailure is read without getOrThrow, so this lookup has to return a failed Result
        // rather than throw.
        assertTrue(MusicRepository.fetchAlbum("MPREunknown", true).isFailure)
    }
}
