/*
 * Runs a prepared Room query on the playlist DAO's database and maps rows with the custom_playlist
 * columns to CustomPlaylist objects. queryType picks the result shape. A value of 2 gives a list
 * of every row, while 0, 1 and any other value give only the first row, or null when there are
 * none. call never releases the RoomSQLiteQuery; finalize does that.
 */
package app.data2;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.measurement.SongListConverter;

public final class PlaylistQueryLoader implements Callable {

    /**
     * Set once by the creator; it selects the branch in both call and finalize.
     */
    public final int queryType;

    /**
     * Only its database reference is used, cast to MusicDatabase_Impl for each query.
     */
    public final PlaylistDao playlistDao;

    /**
     * The bound query that call runs and finalize releases.
     */
    public final RoomSQLiteQuery roomQuery;

    public PlaylistQueryLoader(PlaylistDao playlistDao, RoomSQLiteQuery roomQuery, int queryType) {
        this.queryType = queryType;
        this.playlistDao = playlistDao;
        this.roomQuery = roomQuery;
    }

    /**
     * Each branch opens its own cursor, looks up the five columns by name, and maps the rows. The
     * cursor is closed in finally, so it is closed on both return and exception.
     */
    @Override
    public final Object call() {
        int queryType = this.queryType;
        RoomSQLiteQuery roomQuery = this.roomQuery;
        PlaylistDao playlistDao = this.playlistDao;
        // Every branch returns, so no case falls through to the next.
        switch (queryType) {
            case 0:
                // The false flag keeps the database cursor as returned instead of copying it, and
                // null means no cancellation signal.
                Cursor query = DBUtil.query((MusicDatabase_Impl) playlistDao.getDatabaseRef(), roomQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws if the result has no column of that name, so
                    // the query must select all five columns.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "songs");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "lastPlayTime");
                    CustomPlaylist customPlaylist = null;
                    // moveToFirst is false for an empty result, which leaves null as the answer;
                    // any rows after the first are ignored.
                    if (query.moveToFirst()) {
                        CustomPlaylist customPlaylist2 = new CustomPlaylist();
                        customPlaylist2.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                        customPlaylist2.setTitle(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                        // A NULL songs column reaches SongListConverter.fromString as null. What
                        // comes back for that, or for the empty string the adapters store for an
                        // empty list, depends on that converter.
                        customPlaylist2.setSongs(SongListConverter.fromString(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3)));
                        customPlaylist2.setType(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                        // lastPlayTime has no isNull check and is read straight as a long.
                        customPlaylist2.setLastPlayTime(query.getLong(columnIndexOrThrow5));
                        customPlaylist = customPlaylist2;
                    }
                    // The finally block still runs after this return, so the cursor is closed.
                    return customPlaylist;
                } finally {
                    query.close();
                }
            // Same single-row mapping as case 0.
            case 1:
                Cursor query2 = DBUtil.query((MusicDatabase_Impl) playlistDao.getDatabaseRef(), roomQuery, false, null);
                try {
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query2, "id");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query2, "title");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query2, "songs");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query2, "type");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query2, "lastPlayTime");
                    CustomPlaylist customPlaylist3 = null;
                    if (query2.moveToFirst()) {
                        CustomPlaylist customPlaylist4 = new CustomPlaylist();
                        customPlaylist4.setId(query2.isNull(columnIndexOrThrow6) ? null : query2.getString(columnIndexOrThrow6));
                        customPlaylist4.setTitle(query2.isNull(columnIndexOrThrow7) ? null : query2.getString(columnIndexOrThrow7));
                        customPlaylist4.setSongs(SongListConverter.fromString(query2.isNull(columnIndexOrThrow8) ? null : query2.getString(columnIndexOrThrow8)));
                        customPlaylist4.setType(query2.isNull(columnIndexOrThrow9) ? null : query2.getString(columnIndexOrThrow9));
                        customPlaylist4.setLastPlayTime(query2.getLong(columnIndexOrThrow10));
                        customPlaylist3 = customPlaylist4;
                    }
                    return customPlaylist3;
                } finally {
                    query2.close();
                }
            // List branch: each row becomes one CustomPlaylist, in cursor order.
            case 2:
                Cursor query3 = DBUtil.query((MusicDatabase_Impl) playlistDao.getDatabaseRef(), roomQuery, false, null);
                try {
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query3, "id");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query3, "title");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query3, "songs");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query3, "type");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query3, "lastPlayTime");
                    // The list is presized to the row count. For example, three rows give a
                    // three-element list, and an empty result gives an empty list rather than
                    // null.
                    ArrayList arrayList = new ArrayList(query3.getCount());
                    while (query3.moveToNext()) {
                        CustomPlaylist customPlaylist5 = new CustomPlaylist();
                        customPlaylist5.setId(query3.isNull(columnIndexOrThrow11) ? null : query3.getString(columnIndexOrThrow11));
                        customPlaylist5.setTitle(query3.isNull(columnIndexOrThrow12) ? null : query3.getString(columnIndexOrThrow12));
                        customPlaylist5.setSongs(SongListConverter.fromString(query3.isNull(columnIndexOrThrow13) ? null : query3.getString(columnIndexOrThrow13)));
                        customPlaylist5.setType(query3.isNull(columnIndexOrThrow14) ? null : query3.getString(columnIndexOrThrow14));
                        customPlaylist5.setLastPlayTime(query3.getLong(columnIndexOrThrow15));
                        arrayList.add(customPlaylist5);
                    }
                    return arrayList;
                } finally {
                    query3.close();
                }
            // Any queryType other than 0, 1 or 2 also takes this single-row path.
            default:
                Cursor query4 = DBUtil.query((MusicDatabase_Impl) playlistDao.getDatabaseRef(), roomQuery, false, null);
                try {
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query4, "id");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query4, "title");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query4, "songs");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query4, "type");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query4, "lastPlayTime");
                    CustomPlaylist customPlaylist6 = null;
                    if (query4.moveToFirst()) {
                        CustomPlaylist customPlaylist7 = new CustomPlaylist();
                        customPlaylist7.setId(query4.isNull(columnIndexOrThrow16) ? null : query4.getString(columnIndexOrThrow16));
                        customPlaylist7.setTitle(query4.isNull(columnIndexOrThrow17) ? null : query4.getString(columnIndexOrThrow17));
                        customPlaylist7.setSongs(SongListConverter.fromString(query4.isNull(columnIndexOrThrow18) ? null : query4.getString(columnIndexOrThrow18)));
                        customPlaylist7.setType(query4.isNull(columnIndexOrThrow19) ? null : query4.getString(columnIndexOrThrow19));
                        customPlaylist7.setLastPlayTime(query4.getLong(columnIndexOrThrow20));
                        customPlaylist6 = customPlaylist7;
                    }
                    return customPlaylist6;
                } finally {
                    query4.close();
                }
        }
    }

    /**
     * Java calls this when the loader is garbage collected; it releases the query, and every
     * branch does the same.
     */
    @Override
    public final void finalize() {
        int queryType = this.queryType;
        RoomSQLiteQuery roomQuery = this.roomQuery;
        switch (queryType) {
            case 0:
                roomQuery.release();
                break;
            case 1:
                roomQuery.release();
                break;
            case 2:
                roomQuery.release();
                break;
            default:
                roomQuery.release();
                break;
        }
    }
}
