/*
 * Each invoke builds a new instance bound to the same LikedListActivity and runs its body at once
 * with Unit as the resume value. The body has no suspension point, so edit mode is off and the
 * popup is visible before invoke returns. Its order matches CustomPlaylistRefresh, but for the
 * liked list.
 */
package app.background.tasks;

import kotlin.coroutines.Continuation;
import com.raldeza.player.ui.act.LikedListActivity;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.popup.DeletePopup;
import kotlin.ResultKt;

/**
 * Suspend block that leaves edit mode on the liked list and then shows the DeletePopup held in
 * songList.
 */
public final class LikedListRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LikedListActivity activity;

    public LikedListRefresh(LikedListActivity likedListActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create ignores it and keeps only the
        // activity and continuation.
        LikedListRefresh refresh = (LikedListRefresh) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        refresh.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completeCallback) {
        return new LikedListRefresh(this.activity, completeCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any UI change.
        ResultKt.throwOnFailure(obj);
        int i = LikedListActivity.SOURCE_NONE;
        LikedListActivity likedListActivity = this.activity;
        // Edit mode is turned off before the popup from `songList` is shown.
        likedListActivity.setEditMode(false);
        DeletePopup deletePopup = (DeletePopup) likedListActivity.songList.getValue();
        deletePopup.show();
        return Unit.INSTANCE;
    }
}
