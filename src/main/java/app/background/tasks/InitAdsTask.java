/*
 * A suspend block that preloads the ad for the ngdcp place and scene through AdHelper, then
 * completes with Unit. It follows the coroutine lambda protocol: invoke builds a copy bound to the
 * given completion through create, then runs its body.
 */
package app.background.tasks;

import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import app.ads2.AdHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block launched when the artist's About text is expanded: it preloads the interstitial
 * that the artist screen may show next.
 */
public final class InitAdsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArtistDetailActivity activity;

    public InitAdsTask(ArtistDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs a new instance, so the same block can be launched more than once.
        return ((InitAdsTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new InitAdsTask(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This rethrows a failure passed in on resume before any preload starts.
        ResultKt.throwOnFailure(obj);
        AdHelper.preloadAd(AdPlace.ngdcp, AdScene.ngdcp);
        return Unit.INSTANCE;
    }
}
