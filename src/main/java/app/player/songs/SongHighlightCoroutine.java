/*
 * Restyles one song row each time a song value is collected. create stores that value in a fresh
 * instance, and invoke runs the body at once without suspending. The row is highlighted when the
 * collected song's media id equals this row's, and is set back to plain colours otherwise.
 */
package app.player.songs;

import android.graphics.Color;

import app.init.AppContextHolder;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SongHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongEntity song;
    public final ItemSongBinding binding;
    /**
     * Set only by create; the body casts it to SongEntity and allows it to be null.
     */
    public Object collectedValue;

    public SongHighlightCoroutine(SongEntity song, ItemSongBinding binding, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SongHighlightCoroutine coroutine = new SongHighlightCoroutine(song, binding, completion);
        coroutine.collectedValue = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        SongHighlightCoroutine coroutine = (SongHighlightCoroutine) create((SongEntity) t1, (Continuation) t2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SongEntity collected = (SongEntity) this.collectedValue;
        String mediaId = null;
        // Intrinsics.areEqual accepts nulls, so a null collected song compares as a null media id
        // and matches only a row whose own media id is null.
        if (Intrinsics.areEqual(song.getMediaId(), collected != null ? collected.getMediaId() : mediaId)) {
            String colorHex;
            // The highlight colour follows the theme flag on AppContextHolder and is applied to
            // both the title and the artist.
            if (AppContextHolder.isPurpleTheme()) {
                colorHex = "#8065F6";
            } else {
                colorHex = "#E928BE";
            }
            int color = Color.parseColor(colorHex);
            binding.tvTitle.setTextColor(color);
            binding.tvArtist.setTextColor(color);
            // The title's selected state is true with the highlight and false without it, so it
            // always matches the colours set in the same branch.
            binding.tvTitle.setSelected(true);
        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvArtist.setTextColor(Color.parseColor("#666666"));
            binding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
