package app.player.playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data2.SongRepository;

import java.util.List;

/**
 * Coroutine body that empties the song table and then inserts $entities. The delete finishes
 * before the insert starts, so if inserting throws, the table stays empty. An empty list also
 * leaves it empty.
 */
public final class ReplaceSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $entities;
    public final PlayerController this$0;

    public ReplaceSongs(List list, PlayerController playerController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerController;
        this.$entities = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new ReplaceSongs(this.$entities, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReplaceSongs task = (ReplaceSongs) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is dropped, and invoke always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PlayerController playerController = this.this$0;
        // Clear the table first
        SongRepository songRepository = (SongRepository) playerController.repositoryDelegate.getValue();
        N1.v_2 database = songRepository.database;
        database.b();
        G9.v_2 deleteAllStatement = songRepository.deleteAllStatement;
        S1.j_2 deleteStatement = deleteAllStatement.a();
        try {
            database.c();
            try {
                deleteStatement.b();
                database.o();
            } finally {
                // j() sits in finally, so it runs even when the statement throws; o() is then
                // skipped.
                database.j();
            }
        } finally {
            // The statement goes back through g() whether or not the delete succeeded.
            deleteAllStatement.g(deleteStatement);
        }
        // Then insert the new entities in one transaction
        SongRepository insertRepository = (SongRepository) playerController.repositoryDelegate.getValue();
        Iterable entities = this.$entities;
        N1.v_2 insertDatabase = insertRepository.database;
        insertDatabase.b();
        insertDatabase.c();
        try {
            p2.b_2 insertAdapter = insertRepository.insertAdapter;
            S1.j_2 insertStatement = insertAdapter.a();
            try {
                // One statement is reused for every entity: h() is called with the entity, then
                // a().
                for (Object entity : entities) {
                    insertAdapter.h(insertStatement, entity);
                    insertStatement.a();
                }
            } finally {
                insertAdapter.g(insertStatement);
            }
            insertDatabase.o();
        } finally {
            // As above, j() always runs, and o() is reached only when every insert succeeded.
            insertDatabase.j();
        }
        return Unit.INSTANCE;
    }
}
