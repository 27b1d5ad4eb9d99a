package com.raldeza.player.data.room

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.init.AppContextHolder
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class MusicDatabaseTest {
    /**
     * An in-memory database whose queries run inline on the calling thread, so the DAO calls and
     * LiveData here need no background thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MusicDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .build()

    private val songA = SongEntity(mediaId = "a", title = "First", duration = 180)
    private val songB = SongEntity(mediaId = "b", title = "Second")

    @After
    fun close() = db.close()

    /**
     * Observing activates the LiveData, and idling the main looper delivers its value. The
     * observer is never removed.
     */
    private fun <T> LiveData<T>.current(): T? {
        observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun playlistsLikesAndQueue() {
        val dao = db.getMusicDao()

        // A playlist is saved, read back by id with its songs, merged and deleted.
        dao.savePlaylist(CustomPlaylist(id = "p1", title = "Road", songs = listOf(songA), lastPlayTime = 5))
        assertEquals(listOf(songA), dao.getPlaylistById("p1")!!.songs)
        dao.mergePlaylist(CustomPlaylist(id = "p1", title = "Road 2", songs = listOf(songA, songB), lastPlayTime = 9))
        val merged = dao.getPlaylistById("p1")!!
        assertEquals("Road 2", merged.title)
        assertEquals(listOf("a", "b"), merged.songs.map { it.mediaId })
        // The merge takes the new title and songs but keeps the stored lastPlayTime: 5, not 9.
        assertEquals(5L, merged.lastPlayTime)
        assertEquals(listOf("p1"), dao.getAllPlaylists().map { it.id })
        dao.deletePlaylist(merged)
        assertNull(dao.getPlaylistById("p1"))

        // A song added to the liked playlist is found by mediaId and shows in the liked LiveData.
        val liked = db.songDao().getLikedSongs()
        // "my_like" is the id of the liked playlist.
        dao.mergePlaylist(CustomPlaylist(id = "my_like", songs = listOf(songA)))
        assertTrue(dao.containsSong("a"))
        assertFalse(dao.containsSong("b"))
        assertEquals(listOf("a"), liked.current()!!.songs.map { it.mediaId })

        // The play queue is replaced the way ReplaceSongs does it, then loaded.
        val queue = db.songDao()
        queue.insertAdapter.insert(listOf(songA, songB))
        // Delete and insert run in one transaction, so no reader sees the queue empty in between.
        db.runInTransaction {
            val statement = queue.deleteAllStatement.acquire()
            statement.executeUpdateDelete()
            queue.deleteAllStatement.release(statement)
            queue.insertAdapter.insert(listOf(songB))
        }
        val loaded = queue.getAllSongs()
        assertEquals(listOf("b"), loaded.map { (it as SongEntity).mediaId })
        assertEquals("Second", (loaded[0] as SongEntity).title)
        assertEquals(listOf("b"), queue.allSongs().current()!!.map { it.mediaId })
        dao.deleteSong(songB)
        assertTrue(queue.getSongs().isEmpty())

        // Removing songs from offline when there is no offline playlist creates none.
        dao.removeSongsFromOffline(listOf(songA))
        // Removing from the offline playlist when it does not exist leaves it null instead of
        // creating it.
        assertNull(dao.offlinePlaylist)
    }

    @Test
    fun appDatabaseStartsWithTheLikedAndOfflinePlaylists() {
        // The app's own database registers DatabaseCreateCallback, which stores the fixed playlists
        // on IO once the file is created; Room refuses queries on the main thread.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // Queried off the main thread. It polls up to 50 times, 100 ms apart (about 5 s), for both
        // playlists the callback stores.
        val ids = Executors.newSingleThreadExecutor().submit<Set<String>> {
            val dao = MusicDatabase.getInstance().getMusicDao()
            var found = emptySet<String>()
            repeat(50) {
                found = dao.getAllPlaylists().map { it.id }.toSet()
                if (found.size == 2) return@submit found
                Thread.sleep(100)
            }
            found
        }.get()
        assertEquals(setOf("my_like", "offline"), ids)
    }
}
