/*
 * Suspend block that runs in a coroutine scope for one song row and fans out into two child
 * coroutines. create stores the scope in L$0. invokeSuspend launches SongEditSaver and
 * SongEditUpdater in that scope with the default start and no extra context, and both receive the
 * same song and binding. It returns right after launching, so the children run on their own and
 * belong to the scope's job.
 */
package app.background.tasks;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SongEditBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create, and invokeSuspend launches the children into it.
     */
    public Object L$0;
    public final SongEntity entity;
    public final ItemSongEditBinding binding;

    public SongEditBindCoroutine(SongEntity songEntity, ItemSongEditBinding songEditBinding, Continuation continuation) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = songEditBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given scope and runs it at once. The Unit passed on
        // is only the resume value that throwOnFailure checks.
        SongEditBindCoroutine coroutine = (SongEditBindCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SongEditBindCoroutine coroutine = new SongEditBindCoroutine(this.entity, this.binding, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Launch order only sets the order in which the children start, and this block waits for
        // neither of them.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongEditSaver(this.entity, this.binding, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongEditUpdater(this.entity, this.binding, null));
        return Unit.INSTANCE;
    }
}
