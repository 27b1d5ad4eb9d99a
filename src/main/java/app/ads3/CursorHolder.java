/*
 * Mutable box for one Cursor reference, null until a caller assigns it.
 */
package app.ads3;

import android.database.Cursor;

public final class CursorHolder {

    public Cursor cursor;
}
