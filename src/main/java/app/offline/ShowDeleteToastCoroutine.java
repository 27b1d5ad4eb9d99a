/*
 * Runs as a coroutine after songs are deleted. It leaves edit mode, dismisses the DeletePopup held
 * in fragment.viewModel and shows a short success toast. The work runs in that order on whatever
 * dispatcher launches it. Each launch gets its own instance bound to the same fragment.
 */
package app.offline;

import android.widget.Toast;

import app.popup.DeletePopup;

import com.raldeza.player.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowDeleteToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OfflineAllFragment fragment;

    public ShowDeleteToastCoroutine(OfflineAllFragment offlineAllFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = offlineAllFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A fresh instance is created for the given continuation and run straight away. Its body
        // never suspends, so Unit is returned directly.
        ShowDeleteToastCoroutine coroutine = (ShowDeleteToastCoroutine) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDeleteToastCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this rethrows before any UI is touched.
        ResultKt.throwOnFailure(obj);
        OfflineAllFragment fragment = this.fragment;
        fragment.setEditMode(false);
        ((DeletePopup) fragment.viewModel.getValue()).dismiss();
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.del_success), 0).show();
        return Unit.INSTANCE;
    }
}
