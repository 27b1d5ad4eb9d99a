/*
 * Shows one of two toasts, chosen by the success flag fixed at construction. invoke builds a fresh
 * instance and runs its body at once with Unit, without suspending, so the toast is queued before
 * invoke returns. The body reads its strings and creates the toast from the context held by
 * AppContextHolder rather than from any activity.
 */
package app.player.songs;

import android.widget.Toast;

import app.init.AppContextHolder;
import app.popup.ActionGate;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResultToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;

    public ResultToastCoroutine(boolean success, Continuation continuation) {
        super(2, continuation);
        this.success = success;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope argument is not kept; the body needs only success.
        return new ResultToastCoroutine(success, completion);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        ResultToastCoroutine coroutine = (ResultToastCoroutine) create((CoroutineScope) t1, (Continuation) t2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        if (success) {
            String message = AppContextHolder.getContext().getString(2131952148);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(AppContextHolder.getContext(), message, 0).show();
        } else {
            // Only this path offers the notification permission popup for a song (type 1), before its toast.
            ActionGate.run(1, () -> null);
            // The lambda passed to ActionGate.run returns null and does nothing else. The failure
            // toast is built only after that call returns, so an exception from it skips the
            // toast.
            String message = AppContextHolder.getContext().getString(2131951653);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            Toast.makeText(AppContextHolder.getContext(), message, 0).show();
        }
        return Unit.INSTANCE;
    }
}
