/*
 * Applies a fixed selected state to one ImageView as a coroutine body. invoke makes a fresh copy
 * through create, then runs invokeSuspend at once with Unit, which sets the view's selected flag
 * and returns. No step suspends, so the state is set on the calling thread before invoke returns.
 */
package app.player.songs;

import kotlinx.coroutines.CoroutineScope;

import android.widget.ImageView;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ImageSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageView view;
    public final boolean selected;

    public ImageSelectionCoroutine(ImageView view, boolean selected, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.selected = selected;
    }

    /**
     * The scope value is ignored; only the view and the flag are carried into the copy.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ImageSelectionCoroutine(view, selected, completion);
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        ImageSelectionCoroutine coroutine = (ImageSelectionCoroutine) create((CoroutineScope) t1, (Continuation) t2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        view.setSelected(selected);
        return Unit.INSTANCE;
    }
}
