package S1;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * How a database is opened: context, name, callback, no-backup directory, data-loss recovery and write-ahead logging.
 */
public final class h_2 {
    public final Context a_4;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;
    /**
     * The constructor doesn't set g, so it starts false.
     */
    public boolean g;

    public h_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a_4 = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}
