package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

/**
 * The measurement store (raw_events and the other tables) with its logger.
 */
public final class EventDatabase {
    private final SQLiteDatabase database;
    private final MeasurementLog logger;

    public EventDatabase(SQLiteDatabase database, MeasurementLog logger) {
        this.database = database;
        this.logger = logger;
    }

    public SQLiteDatabase getDatabase() {
        return this.database;
    }

    public MeasurementLog getLogger() {
        return this.logger;
    }

    /**
     * The first column of the first row of the query, or defaultValue when it has no row. A
     * failing query is logged and rethrown.
     */
    public long queryLong(long defaultValue, String sql, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = this.database.rawQuery(sql, selectionArgs);
            // An empty result gives defaultValue. Only the first row's first column is read.
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
            return defaultValue;
        } catch (SQLiteException e) {
            // Logged through the error channel as "Database error: sql, e" before the same
            // exception is rethrown.
            this.logger.error.logWithValues(sql, e, "Database error");
            throw e;
        } finally {
            // cursor stays null when rawQuery throws, and the check keeps finally from failing on
            // it.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
