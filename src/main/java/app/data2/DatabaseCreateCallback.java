package app.data2;

import N1.t_2;

import S1.c_2;

import X9.K_2;

import app.utils.AppUtils;

public final class DatabaseCreateCallback extends t_2 {
    @Override
    public final void a(c_2 supportSqliteDatabase) {
        // Hands the work to AlbumSaveBlock through collectWithDispatcher; the database argument is
        // not used.
        AppUtils.collectWithDispatcher(K_2.c, new AlbumSaveBlock(2, null));
    }
}
