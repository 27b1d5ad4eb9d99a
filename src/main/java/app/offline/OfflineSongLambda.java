/*
 * Runs as a suspend lambda that starts the highlight work for an offline song row. create makes a
 * new instance bound to the given continuation and keeps the coroutine scope. invokeSuspend then
 * calls OfflineLaunches.launchSongHighlight with that scope, the song and the row binding. It does
 * this once per run and never suspends.
 */
package app.offline;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OfflineSongLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; invokeSuspend casts it to CoroutineScope, so it must be called on an instance
     * returned by create.
     */
    public Object scope;
    public final ItemSongOfflineBinding binding;
    public final SongEntity song;

    public OfflineSongLambda(SongEntity song, ItemSongOfflineBinding binding, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OfflineSongLambda lambda = (OfflineSongLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and Unit is returned in every case.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OfflineSongLambda lambda = new OfflineSongLambda(
                this.song,
                this.binding,
                continuation);
        lambda.scope = obj;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before the highlight starts.
        ResultKt.throwOnFailure(obj);
        OfflineLaunches.launchSongHighlight((CoroutineScope) this.scope, this.song, this.binding);
        return Unit.INSTANCE;
    }
}
