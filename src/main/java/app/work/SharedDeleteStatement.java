package app.work;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A shared statement of the song DAO. Kind 7 empties the play queue table songList.
 */
public final class SharedDeleteStatement extends SharedSQLiteStatement {
    public SharedDeleteStatement(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // There is no WHERE clause, so every row of songList is deleted.
        return "DELETE FROM songList";
    }
}
