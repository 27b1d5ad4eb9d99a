package app.data2;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase_Impl;

import N1.h_2;

import S1.j_2;

import app.config.JsonParser;

import java.util.List;

public final class CustomPlaylistUpdateAdapter extends h_2 {

    public final PlaylistDao playlistDao;

    public CustomPlaylistUpdateAdapter(PlaylistDao playlistDao, MusicDatabase_Impl musicDatabase_Impl) {
        super(musicDatabase_Impl, 0);
        this.playlistDao = playlistDao;
    }

    @Override
    public final String e() {
        // The sixth placeholder is the WHERE id, so the id is bound twice and the matched row
        // keeps its id.
        return "UPDATE OR ABORT `custom_playlist` SET `id` = ?,`title` = ?,`songs` = ?,`type` = ?,`lastPlayTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void h(j_2 supportSqliteStatement, Object obj) {
        CustomPlaylist customPlaylist = (CustomPlaylist) obj;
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
        // A null song list throws here. An empty one is stored as an empty string.
        List<SongEntity> songs = customPlaylist.getSongs();
        // An empty song list is stored as an empty string, otherwise as JSON
        String str = "";
        if (songs.isEmpty()) {
            str = "";
        } else {
            str = JsonParser.getSerializer().h(songs);
        }
        supportSqliteStatement.f(3, str);
        if (customPlaylist.getType() == null) {
            supportSqliteStatement.r(4);
        } else {
            supportSqliteStatement.f(4, customPlaylist.getType());
        }
        supportSqliteStatement.h(5, customPlaylist.getLastPlayTime());
        // A null id makes the WHERE clause compare with NULL, which matches no row, so nothing is
        // updated.
        if (customPlaylist.getId() == null) {
            supportSqliteStatement.r(6);
        } else {
            supportSqliteStatement.f(6, customPlaylist.getId());
        }
    }
}
