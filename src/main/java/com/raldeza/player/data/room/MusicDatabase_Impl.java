/*
 * Builds the SQLite open helper for MusicDatabase from a RoomOpenHelper delegate. The delegate's
 * hooks create or drop both tables and pass create, open and destructive-migration events on to
 * the registered RoomDatabase callbacks. The invalidation tracker watches custom_playlist and
 * songList so that observers of either table hear about writes. clearAllTables empties both tables
 * in one transaction, and each DAO getter creates its instance only on the first call.
 */
package com.raldeza.player.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.data2.PlaylistDao;
import app.data2.PlaylistDao_Impl;
import app.data2.SongRepository;

/**
 * MusicDatabase as Room generates it: the schema of version 1, the invalidation tracker over both
 * tables, and one DAO instance each.
 */
public final class MusicDatabase_Impl extends MusicDatabase {
    /**
     * volatile together with the double-checked lock in playlistDao makes every thread see the
     * same published PlaylistDao_Impl.
     */
    private volatile PlaylistDao _playlistDao;

    private volatile SongRepository _songRepository;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) matches version 1 in MusicDatabase's @Database. When an existing database is
        // opened, the two hashes given after the delegate are checked against the hash stored in
        // room_master_table, and Room refuses to open it on a mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run against a database that already has the table
                // without failing.
                db.execSQL("CREATE TABLE IF NOT EXISTS `custom_playlist` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `songs` TEXT NOT NULL, `type` TEXT NOT NULL, `lastPlayTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // songList is keyed by mediaId, so each song appears at most once in the stored
                // queue.
                db.execSQL("CREATE TABLE IF NOT EXISTS `songList` (`isOffline` INTEGER NOT NULL, `mediaId` TEXT NOT NULL, `title` TEXT NOT NULL, `artistId` TEXT NOT NULL, `artistName` TEXT NOT NULL, `albumId` TEXT NOT NULL, `albumName` TEXT NOT NULL, `coverUrl` TEXT NOT NULL, `duration` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `releaseDate` TEXT NOT NULL, PRIMARY KEY(`mediaId`))");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // Stores this schema's identity hash under row id 42, the single row Room keeps,
                // and INSERT OR REPLACE overwrites any older hash there.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7a0d3f1e2b4a5968778695a4b3c2d1e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `custom_playlist`");
                db.execSQL("DROP TABLE IF EXISTS `songList`");
                // Reading mCallbacks into a local once gives the loop a single list even if the
                // field is reassigned meanwhile.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        // Runs only for a newly created database, after createAllTables, and this
                        // is where the DatabaseCreateCallback added in MusicDatabase is called.
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database handle and the invalidation tracker are set before the open
                // callbacks run, so any query or write those callbacks make is already tracked.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "c7a0d3f1e2b4a5968778695a4b3c2d1e", "5b1f0e2d3c4a69788796a5b4c3d2e1f0");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The maps are empty because there are no shadow tables or views; changes are tracked only
        // for the two tables named.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "custom_playlist", "songList");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, because the deletes block until they are written.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together. If either throws, setTransactionSuccessful is skipped
            // and endTransaction rolls back, leaving both tables as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `custom_playlist`");
            _db.execSQL("DELETE FROM `songList`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public PlaylistDao playlistDao() {
        if (_playlistDao == null) {
            synchronized (this) {
                // This second null check inside the lock stops two threads that both passed the
                // first check from each creating a DAO.
                if (_playlistDao == null) {
                    _playlistDao = new PlaylistDao_Impl(this);
                }
            }
        }
        return _playlistDao;
    }

    @Override
    public SongRepository songDao() {
        if (_songRepository == null) {
            synchronized (this) {
                if (_songRepository == null) {
                    // Uses the same once-only creation as playlistDao, and the repository is given
                    // this database instance.
                    _songRepository = new SongRepository(this);
                }
            }
        }
        return _songRepository;
    }
}
