/*
 * A coroutine body for the custom playlist detail screen that turns edit mode off and then shows
 * the DeletePopup held in the activity's `songList`. The body contains no suspension point, so it
 * runs to completion in a single call.
 */
package app.background.tasks;

import kotlin.coroutines.Continuation;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.popup.DeletePopup;
import kotlin.ResultKt;

public final class CustomPlaylistRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomPlaylistDetailActivity activity;

    public CustomPlaylistRefresh(CustomPlaylistDetailActivity customPlaylistDetailActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = customPlaylistDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the same activity and runs its body directly
        // with Unit as the resume value.
        CustomPlaylistRefresh refresh = (CustomPlaylistRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completeCallback) {
        return new CustomPlaylistRefresh(this.activity, completeCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure, it is rethrown here before any UI change.
        ResultKt.throwOnFailure(obj);
        int i = CustomPlaylistDetailActivity.DEFAULT_FLAG;
        CustomPlaylistDetailActivity customPlaylistDetailActivity = this.activity;
        // Edit mode is left before the popup is shown.
        customPlaylistDetailActivity.setEditMode(false);
        // Reads the popup from the activity's `songList` holder, which variant 1 of
        // CustomPlaylistDetailLazy can build.
        DeletePopup deletePopup = (DeletePopup) customPlaylistDetailActivity.songList.getValue();
        deletePopup.show();
        return Unit.INSTANCE;
    }
}
