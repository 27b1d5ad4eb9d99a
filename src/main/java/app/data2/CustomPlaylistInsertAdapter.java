package app.data2;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import N1.h_2;

import S1.j_2;

import app.config.JsonParser;

import java.util.List;

public final class CustomPlaylistInsertAdapter extends h_2 {

    public final PlaylistDao playlistDao;

    public CustomPlaylistInsertAdapter(PlaylistDao playlistDao, MusicDatabase_Impl musicDatabase_Impl) {
        super(musicDatabase_Impl, 0);
        this.playlistDao = playlistDao;
    }

    @Override
    public final String e() {
        // A row with the same id is replaced. Bind indices 1 to 5 follow the column list.
        return "INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void h(j_2 supportSqliteStatement, Object obj) {
        CustomPlaylist customPlaylist = (CustomPlaylist) obj;
        // A null id or title is bound as SQL NULL.
        if (customPlaylist.getId() == null) {
            supportSqliteStatement.r(1);
        } else {
            supportSqliteStatement.f(1, customPlaylist.getId());
        }
        if (customPlaylist.getTitle() == null) {
            supportSqliteStatement.r(2);
        } else {
            supportSqliteStatement.f(2, customPlaylist.getTitle());
        }
        List<SongEntity> songs = customPlaylist.getSongs();
        // An empty song list is stored as an empty string, otherwise as JSON
        String str = "";
        if (!songs.isEmpty()) {
            str = JsonParser.getSerializer().h(songs);
        }
        supportSqliteStatement.f(3, str);
        if (customPlaylist.getType() == null) {
            supportSqliteStatement.r(4);
        } else {
            supportSqliteStatement.f(4, customPlaylist.getType());
        }
        // lastPlayTime is always bound, as a long.
        supportSqliteStatement.h(5, customPlaylist.getLastPlayTime());
    }
}
