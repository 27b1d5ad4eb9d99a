/*
 * Replaces the contents of the song table with a given list of SongEntity objects. It first runs
 * the repository's shared delete statement, then inserts each entity. The two steps run in
 * separate Room transactions one after the other, and the body never suspends, so both run on
 * whatever thread executes the coroutine. An empty list leaves the table empty.
 */
package app.player.playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data2.SongRepository;
import app.work.SharedUpdateStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import com.raldeza.player.data.model.SongEntity;

public final class ReplaceSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The songs to write; each element is cast to SongEntity when bound, so any other element type
     * throws ClassCastException inside the insert transaction.
     */
    public final List $entities;
    public final PlayerController this$0;

    public ReplaceSongs(List list, PlayerController playerController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerController;
        this.$entities = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ReplaceSongs(this.$entities, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke executes the body right away on a fresh instance and returns Unit.
        ReplaceSongs task = (ReplaceSongs) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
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
        RoomDatabase database = songRepository.database;
        // assertNotSuspendingTransaction throws when called inside a suspending Room transaction,
        // where these blocking calls may not run.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteAllStatement = songRepository.deleteAllStatement;
        // acquire hands out the shared compiled statement and release returns it for reuse, so
        // each acquire is paired with a release in a finally block.
        SupportSQLiteStatement deleteStatement = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                deleteStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // endTransaction() sits in finally, so it runs even when the statement throws;
                // setTransactionSuccessful() is then skipped.
                database.endTransaction();
            }
        } finally {
            // The statement goes back through release() whether or not the delete succeeded.
            deleteAllStatement.release(deleteStatement);
        }
        // Then insert the new entities in one transaction
        SongRepository insertRepository = (SongRepository) playerController.repositoryDelegate.getValue();
        // The delete has already committed by this point, so an exception during the inserts rolls
        // back only the inserts and the table stays empty.
        Iterable entities = this.$entities;
        RoomDatabase insertDatabase = insertRepository.database;
        insertDatabase.assertNotSuspendingTransaction();
        // All inserts share one transaction, so either every entity is written or, on an
        // exception, none of them are.
        insertDatabase.beginTransaction();
        try {
            SharedUpdateStatement insertAdapter = insertRepository.insertAdapter;
            SupportSQLiteStatement insertStatement = insertAdapter.acquire();
            try {
                // One statement is reused for every entity: bind() is called with the entity, then
                // executeInsert().
                for (Object entity : entities) {
                    insertAdapter.bind(insertStatement, (SongEntity) entity);
                    insertStatement.executeInsert();
                }
            } finally {
                insertAdapter.release(insertStatement);
            }
            insertDatabase.setTransactionSuccessful();
        } finally {
            // As above, endTransaction() always runs, and setTransactionSuccessful() is reached
            // only when every insert succeeded.
            insertDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
