/*
 * When Room first creates the database, hands a new AlbumSaveBlock to
 * AppUtils.collectWithDispatcher with the IO dispatcher.
 */
package app.data2;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlinx.coroutines.Dispatchers;

import app.utils.AppUtils;

public final class DatabaseCreateCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase supportSqliteDatabase) {
        AppUtils.collectWithDispatcher(Dispatchers.getIO(), new AlbumSaveBlock(2, null));
    }
}
