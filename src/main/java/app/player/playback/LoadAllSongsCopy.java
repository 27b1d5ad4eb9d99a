/*
 * Coroutine body that fetches all songs from the player controller's repository and returns a
 * mutable copy of the list, finishing in one step without suspending.
 */
package app.player.playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data2.SongRepository;

/**
 * Same as LoadAllSongs, except the list goes through CollectionsKt.toMutableList (a mutable
 * copy) before it is returned.
 */
public final class LoadAllSongsCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController this$0;

    public LoadAllSongsCopy(PlayerController playerController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // create copies only the controller reference into the new instance, since the coroutine
        // carries no other state.
        return new LoadAllSongsCopy(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllSongsCopy) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // toMutableList yields a new list, so callers can add, remove or reorder entries without
        // changing the list the repository returned.
        return kotlin.collections.CollectionsKt.toMutableList(((SongRepository) this.this$0.repositoryDelegate.getValue()).getAllSongs());
    }
}
