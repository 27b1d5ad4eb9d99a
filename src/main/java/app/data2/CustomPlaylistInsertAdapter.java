/*
 * Room insertion adapter for the custom_playlist table: createQuery supplies the SQL, and bind
 * fills its five placeholders from one CustomPlaylist. The placeholders are numbered from 1 in
 * column order. A null id, title or type becomes SQL NULL, while songs is always bound as a
 * string.
 */
package app.data2;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.config.JsonParser;

import java.util.List;

public final class CustomPlaylistInsertAdapter extends EntityInsertionAdapter {

    public final PlaylistDao playlistDao;

    public CustomPlaylistInsertAdapter(PlaylistDao playlistDao, MusicDatabase_Impl musicDatabase_Impl) {
        super(musicDatabase_Impl);
        this.playlistDao = playlistDao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that conflicts with a table constraint replace the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)";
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
        // getSongs must not return null here, since isEmpty is called on it directly.
        List<SongEntity> songs = customPlaylist.getSongs();
        // An empty song list is stored as an empty string, otherwise as JSON
        String str = "";
        if (!songs.isEmpty()) {
            str = JsonParser.getGson().toJson(songs);
        }
        supportSqliteStatement.bindString(3, str);
        if (customPlaylist.getType() == null) {
            supportSqliteStatement.bindNull(4);
        } else {
            supportSqliteStatement.bindString(4, customPlaylist.getType());
        }
        // lastPlayTime is bound as a long, with no null case.
        supportSqliteStatement.bindLong(5, customPlaylist.getLastPlayTime());
    }
}
