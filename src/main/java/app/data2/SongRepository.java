/*
 * Reads the songList table into SongEntity objects and gives access to the playlist views of the
 * same Room database. getAllSongs does the blocking query and mapping. getSongs returns that list
 * as is, and allSongs wraps it in LiveData tied to the table. getLikedSongs and getAllPlaylists
 * pass straight through to the database's playlistDao(). The two statement fields are created once
 * in the constructor on the same database.
 */
package app.data2;

import android.database.Cursor;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LiveData;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.work.SharedDeleteStatement;
import app.work.SharedUpdateStatement;

public final class SongRepository {

    /**
     * Used for every query here, and as the source of the invalidation tracker and of
     * playlistDao().
     */
    public final MusicDatabase_Impl database;

    public final SharedDeleteStatement deleteAllStatement;

    public final SharedUpdateStatement insertAdapter;

    public SongRepository(MusicDatabase_Impl musicDatabase_Impl) {
        this.database = musicDatabase_Impl;
        this.deleteAllStatement = new SharedDeleteStatement(musicDatabase_Impl, 7);
        this.insertAdapter = new SharedUpdateStatement(musicDatabase_Impl, 20);
    }

    /**
     * Blocking read of every songList row, in cursor order. It returns an empty list, never null,
     * when the table is empty.
     */
    public final ArrayList getAllSongs() {
        // The 0 means the query has no bound arguments. acquire takes the query from Room's pool,
        // and the finally block hands it back.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM songList", 0);
        MusicDatabase_Impl musicDatabase_Impl = this.database;
        // Throws when the current thread is inside a suspending transaction.
        musicDatabase_Impl.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(musicDatabase_Impl, acquire, false, null);
        ArrayList arrayList;
        try {
            // Columns are looked up by name, so their order in the table does not matter, but each
            // one must exist or the lookup throws.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "isOffline");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "mediaId");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "artistId");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "artistName");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "albumId");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "albumName");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "coverUrl");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "filePath");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "isNew");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "releaseDate");
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                // isOffline and isNew are stored as integers, and any nonzero value reads as true.
                songEntity.setOffline(query.getInt(columnIndexOrThrow) != 0);
                songEntity.setMediaId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                songEntity.setTitle(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                songEntity.setArtistId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                songEntity.setArtistName(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                songEntity.setAlbumId(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                songEntity.setAlbumName(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                songEntity.setCoverUrl(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                // duration is read as a long, with no null check.
                songEntity.setDuration(query.getLong(columnIndexOrThrow9));
                songEntity.setFilePath(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                songEntity.setNew(query.getInt(columnIndexOrThrow11) != 0);
                songEntity.setReleaseDate(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                arrayList.add(songEntity);
            }
        } finally {
            // The cursor is closed before the query is released, on both success and exception.
            query.close();
            acquire.release();
        }
        return arrayList;
    }

    // The song DAO's reads: the play queue as a list and as LiveData, and the playlist views that
    // PlaylistDao also serves.
    public final List<SongEntity> getSongs() {
        return getAllSongs();
    }

    /**
     * The false flag builds the LiveData outside a transaction, and getAllSongs is the callable
     * run on each refresh.
     */
    public final LiveData<List<SongEntity>> allSongs() {
        // Re-runs the songList query each time the table changes.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"songList"}, false, this::getAllSongs);
    }

    public final LiveData<CustomPlaylist> getLikedSongs() {
        // Delegates unchanged to the database's playlist DAO.
        return this.database.playlistDao().observeLikedPlaylist();
    }

    public final LiveData<List<CustomPlaylist>> getAllPlaylists() {
        // Also a pass-through; playlistDao() is called again on each call.
        return this.database.playlistDao().observeAllPlaylists();
    }
}
