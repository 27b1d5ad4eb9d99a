/*
 * Suspend block that updates one song row's download progress from a map it receives as its
 * argument. create copies the song and binding into a new instance and stores the map in L$0.
 * invokeSuspend asks the row's download view for this song's progress in that map, shows or hides
 * the progress bar and the shelter, and sets the bar's value. invoke runs create and invokeSuspend
 * one after the other and returns Unit, so the work finishes without suspending.
 */
package app.background.tasks;

import android.view.View;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class DownloadProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the map passed to create. invokeSuspend casts it to Map and reads it as the progress
     * source.
     */
    public Object L$0;
    public final ItemSongEditBinding binding;
    public final SongEntity entity;

    public DownloadProgressCoroutine(SongEntity songEntity, ItemSongEditBinding songEditBinding, Continuation continuation) {
        super(2, continuation);
        this.binding = songEditBinding;
        this.entity = songEntity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DownloadProgressCoroutine coroutine = (DownloadProgressCoroutine) create((Map) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadProgressCoroutine coroutine = new DownloadProgressCoroutine(this.entity, this.binding, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    // The progress bar and the shelter are shown only while the progress is non-zero
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same progress value drives both the visibility choice and the bar's value below.
        float progress = this.binding.downloadView.getDownloadProgress(this.entity, (Map) this.L$0);
        View progressbar = this.binding.progressbar;
        Intrinsics.checkNotNullExpressionValue(progressbar, "progressbar");
        // 8 is GONE and 0 is VISIBLE. A progress of 0.0 hides both views, while 0.5 shows both.
        progressbar.setVisibility(progress == 0.0f ? 8 : 0);
        View shelter = this.binding.shelter;
        Intrinsics.checkNotNullExpressionValue(shelter, "shelter");
        shelter.setVisibility(progress == 0.0f ? 8 : 0);
        // The value is set even while the bar is hidden.
        this.binding.progressbar.setProgress(progress);
        return Unit.INSTANCE;
    }
}
