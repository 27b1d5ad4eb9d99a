/*
 * Coroutine body that shows a short toast with the new_playlist_created text and then dismisses
 * the new-playlist popup. It has no suspension points, so invokeSuspend finishes in one step and
 * returns Unit.
 */
package app.popup;

import android.widget.Toast;

import com.raldeza.player.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend block that shows the "created" toast and dismisses the popup
public final class ShowToastContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewPlaylistPopup popup;

    public ShowToastContinuation(NewPlaylistPopup popup, Continuation completion) {
        super(2, completion);
        this.popup = popup;
    }

    /**
     * Ignores the value argument and copies the popup into a fresh instance for each run.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowToastContinuation(this.popup, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs it at once, resuming with Unit.
        return ((ShowToastContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so neither the toast nor the dismissal happens.
        ResultKt.throwOnFailure(obj);
        // The toast takes the popup's context and is shown before the popup is dismissed.
        Toast.makeText(popup.getContext(), popup.getContext().getString(R.string.new_playlist_created), Toast.LENGTH_SHORT).show();
        popup.dismiss();
        return Unit.INSTANCE;
    }
}
