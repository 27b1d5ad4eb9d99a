package app.popup;

import android.widget.Toast;

import com.raldeza.player.R;

import app.core.VoidResult;
import app.functions.BiCallback;
import kotlin.ResultKt;
import app.resume.Completion;
import app.scope.TaskScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspend.SuspendBlock;

// Suspend block that shows the "created" toast and dismisses the popup
public final class ShowToastContinuation extends SuspendBlock implements BiCallback {
    public final NewPlaylistPopup popup;

    public ShowToastContinuation(NewPlaylistPopup popup, Completion completion) {
        super(2, completion);
        this.popup = popup;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        // Each run gets a new instance bound to the given completion. The captured popup is
        // shared.
        return new ShowToastContinuation(this.popup, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a new instance and runs it at once, resuming with VoidResult.
        return ((ShowToastContinuation) create((TaskScope) p1, (Completion) p2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown before any UI work.
        ResultKt.throwOnFailure(obj);
        Toast.makeText(popup.getContext(), popup.getContext().getString(R.string.new_playlist_created), Toast.LENGTH_SHORT).show();
        // The toast is shown before the popup is dismissed.
        popup.dismiss();
        return VoidResult.INSTANCE;
    }
}
