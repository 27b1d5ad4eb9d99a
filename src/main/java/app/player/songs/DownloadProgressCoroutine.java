/*
 * Updates one song row from a collected map. Each value given to invoke becomes a new instance,
 * which reads the row's download progress for its song from that map and then shows or hides the
 * progress bar and the shelter. invoke runs invokeSuspend synchronously with Unit and never
 * suspends, so the row is updated before invoke returns.
 */
package app.player.songs;

import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DownloadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemSongBinding binding;
    public final SongEntity song;
    /**
     * Set only by create, to the Map this instance was made for; the constructor leaves it null.
     */
    public Object collectedValue;

    public DownloadProgressCoroutine(SongEntity song, ItemSongBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
        this.song = song;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ItemSongBinding binding = this.binding;
        DownloadProgressCoroutine coroutine = new DownloadProgressCoroutine(song, binding, completion);
        coroutine.collectedValue = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        DownloadProgressCoroutine coroutine = (DownloadProgressCoroutine) create((Map) t1, (Continuation) t2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Map collected = (Map) this.collectedValue;
        ItemSongBinding binding = this.binding;
        float progress = binding.downloadView.getDownloadProgress(song, collected);
        boolean noProgress;
        // Only an exact 0.0F counts as no progress. For example, 0.0F hides both views with
        // View.GONE (8), while 0.35F makes both VISIBLE (0) and puts 0.35F on the bar.
        if (progress == 0.0F) {
            noProgress = true;
        } else {
            noProgress = false;
        }
        // The progress bar and its shelter are only shown once there is some progress.
        View loadingView = binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(loadingView, "progressbar");
        int loadingVisibility = noProgress ? 8 : 0;
        loadingView.setVisibility(loadingVisibility);
        View shelter = binding.shelter;
        Intrinsics.checkNotNullExpressionValue(shelter, "shelter");
        shelter.setVisibility(progress != 0.0F ? 0 : 8);
        // The bar's progress is set even while it is hidden, so it holds 0.0F rather than a stale
        // value once progress drops to zero.
        binding.progressbar.setProgress(progress);
        return Unit.INSTANCE;
    }
}
