/*
 * Coroutine body that asks AdDispatcher to load the open ad for the launch activity's current
 * adPlace and adScene values. It never suspends: invoke builds a fresh instance through create and
 * runs the body at once, and the body makes one call and returns Unit.
 */
package app.background.tasks;

import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.ui.act.LaunchActivity;

import java.util.LinkedHashMap;

import app.ads.AdDispatcher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LaunchActivity $activity;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public LaunchAdLoader(LaunchActivity launchActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = launchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; Unit is passed as the resume value.
        LaunchAdLoader loader = (LaunchAdLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each new instance keeps the same activity, so the values read in the body come from that
        // activity.
        return new LaunchAdLoader(this.$activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result, before any ad load is requested.
        ResultKt.throwOnFailure(obj);
        LinkedHashMap adCache = AdDispatcher.adCache;
        int defaultValue = LaunchActivity.defaultValue;
        // Reads adPlace and adScene when the body runs, not when the coroutine is created.
        AdDispatcher.loadOpen((AdPlace)this.$activity.adPlace.getValue(), (AdScene)this.$activity.adScene.getValue());
        return Unit.INSTANCE;
    }
}
