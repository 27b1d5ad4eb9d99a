/*
 * Runs as a coroutine body that reads every song from the player controller's song repository and
 * returns that list as the coroutine's result. It finishes in one step without suspending, so the
 * read happens on whatever dispatcher runs it.
 */
package app.player.playback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.data2.SongRepository;

public final class LoadAllSongs extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerController this$0;

    public LoadAllSongs(PlayerController playerController, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadAllSongs(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create, so each call runs with its own
        // continuation, and then starts the body with Unit.
        return ((LoadAllSongs) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine was resumed with a failed Result, so the
        // query only runs on a successful start.
        ResultKt.throwOnFailure(obj);
        return ((SongRepository) this.this$0.repositoryDelegate.getValue()).getAllSongs();
    }
}
