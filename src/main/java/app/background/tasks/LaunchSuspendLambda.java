/*
 * Runs launch startup as a coroutine body for a LaunchActivity. create makes a fresh copy bound to
 * a continuation, invoke runs that copy at once, and invokeSuspend hands the activity and a
 * NoOpListener to StartupManager.
 */
package app.background.tasks;

import com.raldeza.player.ui.act.LaunchActivity;

import app.startup.StartupManager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

// Coroutine body that starts the launch-time initialization with a listener
public final class LaunchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchActivity activity;

    public LaunchSuspendLambda(LaunchActivity launchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = launchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance through create instead of reusing this one. The value
        // returned by invokeSuspend is dropped, so callers always get Unit.
        LaunchSuspendLambda launchSuspendLambda = (LaunchSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchSuspendLambda(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before startup begins; after that, the body runs
        // straight through without suspending.
        ResultKt.throwOnFailure(obj);
        NoOpListener initListener = new NoOpListener();

        StartupManager.getInstance().start(this.activity, initListener);

        return Unit.INSTANCE;
    }
}
