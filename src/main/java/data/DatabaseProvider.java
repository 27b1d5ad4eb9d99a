package data;

import com.raldeza.player.data.room.MusicDatabase;

/**
 * The app's database, for Java callers.
 */
public final class DatabaseProvider {
    public static MusicDatabase getInstance() {
        // Returns the same instance as MusicDatabase.getInstance(), built on the first call.
        return MusicDatabase.getInstance();
    }
}
