/*
 * Coroutine body that closes the delete-confirmation popup and then the playlist options popup it
 * belongs to. It has no suspension points, so one call to invokeSuspend does all the work and
 * returns Unit.
 */
package app.popup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Suspend block that dismisses the delete popup and the options popup
public final class DeletePlaylistContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlaylistOptionsPopup popup;

    public DeletePlaylistContinuation(PlaylistOptionsPopup popup, Continuation completion) {
        super(2, completion);
        this.popup = popup;
    }

    /**
     * The value argument is ignored; each run gets a fresh instance holding the same options
     * popup.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeletePlaylistContinuation(this.popup, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs it at once, resuming with Unit.
        return ((DeletePlaylistContinuation) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, in which case neither popup is
        // dismissed.
        ResultKt.throwOnFailure(obj);
        // Going through the lazy builds the delete popup here if it was never requested before.
        DeletePopup deletePopOf = PlaylistOptionsPopup.getDeletePopOf(popup);
        deletePopOf.dismiss();
        popup.dismiss();
        return Unit.INSTANCE;
    }
}
