package app.data2;

import android.database.Cursor;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import java.util.ArrayList;

import N1.x_2;

import app.ads2.SongHistory;
import app.work.SharedDeleteStatement;
import app.work.SharedUpdateStatement;

public final class SongRepository {

    public final MusicDatabase_Impl database;

    public final SharedDeleteStatement deleteStatement;

    public final SharedUpdateStatement updateStatement;

    public SongRepository(MusicDatabase_Impl musicDatabase_Impl) {
        this.database = musicDatabase_Impl;
        // Both statements share this database instance.
        this.deleteStatement = new SharedDeleteStatement(musicDatabase_Impl, 7);
        this.updateStatement = new SharedUpdateStatement(musicDatabase_Impl, 20);
    }

    public final ArrayList getAllSongs() {
        // The query has no bind arguments.
        x_2 acquire = x_2.c(0, "SELECT * FROM songList");
        MusicDatabase_Impl musicDatabase_Impl = this.database;
        musicDatabase_Impl.b();
        Cursor query = va.a_2.r(musicDatabase_Impl, acquire);
        ArrayList arrayList;
        try {
            // Column indices are looked up by name once, so the column order of SELECT * does not
            // matter.
            int columnIndexOrThrow = SongHistory.getColumnIndexOrThrow(query, "isOffline");
            int columnIndexOrThrow2 = SongHistory.getColumnIndexOrThrow(query, "mediaId");
            int columnIndexOrThrow3 = SongHistory.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow4 = SongHistory.getColumnIndexOrThrow(query, "artistId");
            int columnIndexOrThrow5 = SongHistory.getColumnIndexOrThrow(query, "artistName");
            int columnIndexOrThrow6 = SongHistory.getColumnIndexOrThrow(query, "albumId");
            int columnIndexOrThrow7 = SongHistory.getColumnIndexOrThrow(query, "albumName");
            int columnIndexOrThrow8 = SongHistory.getColumnIndexOrThrow(query, "coverUrl");
            int columnIndexOrThrow9 = SongHistory.getColumnIndexOrThrow(query, "duration");
            int columnIndexOrThrow10 = SongHistory.getColumnIndexOrThrow(query, "filePath");
            int columnIndexOrThrow11 = SongHistory.getColumnIndexOrThrow(query, "isNew");
            int columnIndexOrThrow12 = SongHistory.getColumnIndexOrThrow(query, "releaseDate");
            // Sized to the row count; an empty table gives an empty list.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                SongEntity songEntity = new SongEntity();
                // Booleans are stored as integers; any nonzero value is true.
                songEntity.setOffline(query.getInt(columnIndexOrThrow) != 0);
                songEntity.setMediaId(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                songEntity.setTitle(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                songEntity.setArtistId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                songEntity.setArtistName(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                songEntity.setAlbumId(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                songEntity.setAlbumName(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                songEntity.setCoverUrl(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                // duration is read as a long and set without a NULL check.
                songEntity.setDuration(query.getLong(columnIndexOrThrow9));
                songEntity.setFilePath(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                songEntity.setNew(query.getInt(columnIndexOrThrow11) != 0);
                songEntity.setReleaseDate(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                arrayList.add(songEntity);
            }
        } finally {
            // Runs even if mapping throws: the cursor is closed first, then the query is released.
            query.close();
            acquire.d();
        }
        return arrayList;
    }
}
