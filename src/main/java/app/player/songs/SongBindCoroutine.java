/*
 * Fans out the binding of one song row. The body launches SongBinder and SongArtBinder, for the
 * same song and binding, as two separate child jobs of the scope this instance was created with.
 * launch returns without waiting, so this body finishes at once and the two jobs then run side by
 * side, in an order left to the scope's dispatcher.
 */
package app.player.songs;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SongBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongEntity song;
    public final ItemSongBinding binding;
    /**
     * Holds the value given to create; invokeSuspend casts it to CoroutineScope, so create must
     * receive a scope.
     */
    public Object scope;

    public SongBindCoroutine(SongEntity song, ItemSongBinding binding, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SongBindCoroutine coroutine = new SongBindCoroutine(song, binding, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        SongBindCoroutine coroutine = (SongBindCoroutine) create((CoroutineScope) t1, (Continuation) t2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        SongEntity song = this.song;
        ItemSongBinding binding = this.binding;
        // EmptyCoroutineContext adds nothing, so each child runs in the scope's own context. Each
        // binder gets a null continuation because launch supplies its own completion when it
        // starts the body.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongBinder(song, binding, null));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongArtBinder(song, binding, null));
        return Unit.INSTANCE;
    }
}
