package app.popup;

import app.core.VoidResult;
import app.functions.BiCallback;
import kotlin.ResultKt;
import app.resume.Completion;
import app.scope.TaskScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspend.SuspendBlock;

// Suspend block that dismisses the delete popup and the options popup
public final class DeletePlaylistContinuation extends SuspendBlock implements BiCallback {
    public final PlaylistOptionsPopup popup;

    public DeletePlaylistContinuation(PlaylistOptionsPopup popup, Completion completion) {
        super(2, completion);
        this.popup = popup;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new DeletePlaylistContinuation(this.popup, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs it at once, resuming with VoidResult.
        return ((DeletePlaylistContinuation) create((TaskScope) p1, (Completion) p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before anything is dismissed.
        ResultKt.throwOnFailure(obj);
        // This is the same instance the delete click showed. It is dismissed before the options
        // popup.
        DeletePopup deletePopOf = PlaylistOptionsPopup.getDeletePopOf(popup);
        deletePopOf.dismiss();
        popup.dismiss();
        return VoidResult.INSTANCE;
    }
}
