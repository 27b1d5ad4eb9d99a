/*
 * Every write goes through write, which runs its adapter call inside a Room transaction. Every
 * direct read goes through load or getPlaylistById, and both first check that no suspending
 * transaction is open on this thread. The observe paths skip that check, because their loader runs
 * later, whenever custom_playlist is invalidated while the LiveData is observed.
 */
package app.data2

import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.data.room.MusicDatabase_Impl

/**
 * PlaylistDao as Room generates it: the tree's adapters write rows and PlaylistQueryLoader reads
 * them (queryType 2 a list, any other value the first row), directly or through LiveData that
 * re-runs the query when custom_playlist changes.
 */
@Suppress("UNCHECKED_CAST")
class PlaylistDao_Impl(private val __db: MusicDatabase_Impl) : PlaylistDao {
    private val __insertionAdapterOfCustomPlaylist = CustomPlaylistInsertAdapter(this, __db)

    private val __updateAdapterOfCustomPlaylist = CustomPlaylistUpdateAdapter(this, __db)

    /**
     * Rows are matched on id alone, so any CustomPlaylist carrying a stored id removes that row
     * whatever its other fields hold.
     */
    private val __deletionAdapterOfCustomPlaylist = object : EntityDeletionOrUpdateAdapter<CustomPlaylist>(__db) {
        override fun createQuery() = "DELETE FROM `custom_playlist` WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: CustomPlaylist) = statement.bindString(1, entity.id)
    }

    /**
     * A song whose mediaId is not in songList changes no row.
     */
    private val __deletionAdapterOfSongEntity = object : EntityDeletionOrUpdateAdapter<SongEntity>(__db) {
        override fun createQuery() = "DELETE FROM `songList` WHERE `mediaId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: SongEntity) = statement.bindString(1, entity.mediaId)
    }

    override val databaseRef: RoomDatabase
        get() = __db

    override fun getAllPlaylists() = load(ALL, 2) as List<CustomPlaylist>

    override fun observeAllPlaylists() = observe(ALL, 2) as LiveData<List<CustomPlaylist>>

    /**
     * The single placeholder is bound below before the query runs.
     */
    override fun getPlaylistById(id: String?): CustomPlaylist? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM custom_playlist WHERE id = ?", 1)
        // A null id binds SQL NULL, and since `id = NULL` is never true, no row matches and the
        // result is null.
        if (id == null) statement.bindNull(1) else statement.bindString(1, id)
        __db.assertNotSuspendingTransaction()
        return PlaylistQueryLoader(this, statement, 0).call() as CustomPlaylist?
    }

    override fun insertPlaylist(playlist: CustomPlaylist) = write { __insertionAdapterOfCustomPlaylist.insert(playlist) }

    override fun upsertPlaylist(playlist: CustomPlaylist) = write { __updateAdapterOfCustomPlaylist.handle(playlist) }

    override fun deletePlaylist(playlist: CustomPlaylist) = write { __deletionAdapterOfCustomPlaylist.handle(playlist) }

    override fun deleteSong(song: SongEntity) = write { __deletionAdapterOfSongEntity.handle(song) }

    /**
     * The cast is to a non-null type, so if the my_like row is missing, the null from the loader
     * makes this cast throw.
     */
    override fun getLikedPlaylist() = load(LIKED, 0) as CustomPlaylist

    override fun observeLikedPlaylist() = observe(LIKED, 1) as LiveData<CustomPlaylist?>

    override val offlinePlaylist: CustomPlaylist?
        get() = load(OFFLINE, 0) as CustomPlaylist?

    override fun offlinePlaylist() = observe(OFFLINE, 1) as LiveData<CustomPlaylist?>

    /**
     * Each call acquires a new statement with no arguments from Room's pool and runs the loader
     * synchronously on the caller's thread through call.
     */
    private fun load(sql: String, queryType: Int): Any? {
        __db.assertNotSuspendingTransaction()
        return PlaylistQueryLoader(this, RoomSQLiteQuery.acquire(sql, 0), queryType).call()
    }

    private fun observe(sql: String, queryType: Int): LiveData<Any?> =
        __db.invalidationTracker.createLiveData(arrayOf("custom_playlist"), false, PlaylistQueryLoader(this, RoomSQLiteQuery.acquire(sql, 0), queryType))

    /**
     * Room throws here if the thread is inside a coroutine transaction, where a blocking call
     * could deadlock. runInTransaction commits the adapter's write, or rolls it back if block
     * throws.
     */
    private fun write(block: () -> Unit) {
        __db.assertNotSuspendingTransaction()
        __db.runInTransaction(Runnable { block() })
    }

    private companion object {
        /**
         * The most recently played playlists come first.
         */
        const val ALL = "SELECT * FROM custom_playlist ORDER BY lastPlayTime DESC"
        const val LIKED = "SELECT * FROM custom_playlist WHERE id = 'my_like'"
        const val OFFLINE = "SELECT * FROM custom_playlist WHERE id = 'offline'"
    }
}
