/*
 * Adapts the SQLiteOpenHelper lifecycle hooks to a SupportSQLiteOpenHelper.Callback. Each hook
 * wraps the raw SQLiteDatabase through wrap(), which caches one FrameworkSQLiteDatabase in the
 * shared d_2 holder. The hook then passes that wrapper, with any version numbers, to the matching
 * callback method.
 */
package S1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Opens the database and hands each step to the Room callback with the database wrapped.
 */
public final class g_2 extends SQLiteOpenHelper {
    public final d_2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public g_2(Context context, String name, d_2 dbRef, SupportSQLiteOpenHelper.Callback callback, boolean allowDataLossOnRecovery) {
        // The callback's version becomes the schema version that decides whether onCreate,
        // onUpgrade or onDowngrade runs.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        // Only the first hook creates the wrapper, and later hooks reuse it even if they are
        // handed a different SQLiteDatabase instance.
        if (this.dbRef.db == null) {
            this.dbRef.db = new FrameworkSQLiteDatabase(db);
        }
        return this.dbRef.db;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        this.callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        this.callback.onOpen(wrap(db));
    }
}
