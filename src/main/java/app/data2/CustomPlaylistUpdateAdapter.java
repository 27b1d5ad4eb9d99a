/*
 * Room update adapter for custom_playlist: bind writes all five columns from one CustomPlaylist.
 * It then binds the id again as the sixth placeholder for the WHERE clause. The row is matched by
 * the same id it sets, so the id itself does not change. A null id, title or type binds SQL NULL.
 */
package app.data2;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.config.JsonParser;

import java.util.List;

public final class CustomPlaylistUpdateAdapter extends EntityDeletionOrUpdateAdapter {

    public final PlaylistDao playlistDao;

    public CustomPlaylistUpdateAdapter(PlaylistDao playlistDao, MusicDatabase_Impl musicDatabase_Impl) {
        super(musicDatabase_Impl);
        this.playlistDao = playlistDao;
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement instead of replacing a row.
        return "UPDATE OR ABORT `custom_playlist` SET `id` = ?,`title` = ?,`songs` = ?,`type` = ?,`lastPlayTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSqliteStatement, Object obj) {
        CustomPlaylist customPlaylist = (CustomPlaylist) obj;
        if (customPlaylist.getId() == null) {
            supportSqliteStatement.bindNull(1);
        } else {
            supportSqliteStatement.bindString(1, customPlaylist.getId());
        }
        if (customPlaylist.getTitle() == null) {
            supportSqliteStatement.bindNull(2);
        } else {
            supportSqliteStatement.bindString(2, customPlaylist.getTitle());
        }
        // As in the insert adapter, songs must not be null, since isEmpty is called on it
        // directly.
        List<SongEntity> songs = customPlaylist.getSongs();
        // An empty song list is stored as an empty string, otherwise as JSON
        String str = "";
        if (songs.isEmpty()) {
            str = "";
        } else {
            str = JsonParser.getGson().toJson(songs);
        }
        supportSqliteStatement.bindString(3, str);
        if (customPlaylist.getType() == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, customPlaylist.getType());
        }
        supportSqliteStatement.bindLong(5, customPlaylist.getLastPlayTime());
        // A null id binds NULL here, and since NULL equals nothing in SQL, no row would match the
        // WHERE clause.
        if (customPlaylist.getId() == null) {
            supportSqliteStatement.bindNull(6);
        } else {
            supportSqliteStatement.bindString(6, customPlaylist.getId());
        }
    }
}
