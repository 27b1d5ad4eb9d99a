/*
 * Suspend block that, for one song row, starts two child coroutines in the scope it is given.
 * create puts that scope in L$0. invokeSuspend launches SongEditLauncher and then
 * SongEditDispatcher there, using the default start and an empty context, and passes each the same
 * song and binding. It returns as soon as both are launched, leaving them to run under the scope's
 * job.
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

public final class SongEditLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stores the CoroutineScope handed to create, which invokeSuspend uses as the parent of both
     * launches.
     */
    public Object L$0;
    public final SongEntity entity;
    public final ItemSongEditBinding binding;

    public SongEditLaunchCoroutine(SongEntity songEntity, ItemSongEditBinding songEditBinding, Continuation continuation) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = songEditBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made for the given scope and run immediately. The Unit argument only
        // serves as the resume value that throwOnFailure inspects.
        SongEditLaunchCoroutine coroutine = (SongEditLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SongEditLaunchCoroutine coroutine = new SongEditLaunchCoroutine(this.entity, this.binding, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The two children are started in this order, but this block does not wait for either one
        // to finish.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongEditLauncher(this.entity, this.binding, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SongEditDispatcher(this.entity, this.binding, null));
        return Unit.INSTANCE;
    }
}
