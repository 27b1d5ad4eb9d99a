package S1;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Holds the wrapper of the open database.
 */
public final class d_2 {
    /**
     * Null until the helper first wraps a database; after that the one wrapper is reused.
     */
    public FrameworkSQLiteDatabase db;
}
