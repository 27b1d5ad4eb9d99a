/*
 * Writes one SongEntity into the songList table as a single INSERT OR REPLACE row. Room prepares
 * the statement from createQuery and then calls bind once per entity, which fills the twelve
 * placeholders in column order.
 */
package app.work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raldeza.player.data.model.SongEntity;

/**
 * The song DAO's insertion adapter (kind 20): writes a SongEntity into the play queue table
 * songList, replacing the row with the same mediaId. Bind indices follow the column list.
 */
public final class SharedUpdateStatement extends EntityInsertionAdapter<SongEntity> {
    public SharedUpdateStatement(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is replaced rather than failing the
        // insert.
        return "INSERT OR REPLACE INTO `songList` (`isOffline`,`mediaId`,`title`,`artistId`,`artistName`,`albumId`,`albumName`,`coverUrl`,`duration`,`filePath`,`isNew`,`releaseDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SongEntity song) {
        // Booleans are stored as 1 or 0, because SQLite has no boolean type; isNew at index 11 is
        // handled the same way.
        statement.bindLong(1, song.isOffline() ? 1L : 0L);
        // Indices start at 1 and must match the column order in createQuery: index 2 is mediaId.
        statement.bindString(2, song.getMediaId());
        statement.bindString(3, song.getTitle());
        statement.bindString(4, song.getArtistId());
        statement.bindString(5, song.getArtistName());
        statement.bindString(6, song.getAlbumId());
        statement.bindString(7, song.getAlbumName());
        statement.bindString(8, song.getCoverUrl());
        statement.bindLong(9, song.getDuration());
        statement.bindString(10, song.getFilePath());
        statement.bindLong(11, song.isNew() ? 1L : 0L);
        statement.bindString(12, song.getReleaseDate());
    }
}
