package app.ads2;

import app.data2.SongRepository;

import com.raldeza.player.data.room.MusicDatabase;

/**
 * The song DAO of the app's database, for Java callers.
 */
public final class DatabaseProvider {
    /**
     * Each call goes through MusicDatabase.getInstance(); nothing is cached here.
     */
    public static SongRepository getDao() {
        return MusicDatabase.getInstance().songDao();
    }
}
