/*
 * Suspend block that recolors one song row each time it receives a song, highlighting the row when
 * the media ids match. create stores the received song, which may be null, in L$0. invokeSuspend
 * compares that song with the row's own song and sets the title and artist colors and the title's
 * selected state.
 */
package app.background.tasks;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.init.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SongHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the song passed to create, and invokeSuspend reads it as a nullable SongEntity.
     */
    public Object L$0;
    public final SongEntity entity;
    public final ItemSongEditBinding binding;

    public SongHighlightCoroutine(SongEntity songEntity, ItemSongEditBinding songEditBinding, Continuation continuation) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = songEditBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SongHighlightCoroutine songHighlightCoroutine = (SongHighlightCoroutine) create((SongEntity) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        songHighlightCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SongHighlightCoroutine coroutine = new SongHighlightCoroutine(this.entity, this.binding, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    // Highlights the title and artist when the emitted song is this row's song
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongEntity songEntity = (SongEntity) this.L$0;
        boolean isSameSong = false;
        // A null received song is compared as a null media id, so it matches only when the row's
        // own media id is also null.
        if (Intrinsics.areEqual(this.entity.getMediaId(), songEntity != null ? songEntity.getMediaId() : null)) {
            isSameSong = true;
        }
        if (isSameSong) {
            // The highlight color depends on the theme flag from AppContextHolder, and the title
            // and artist both get it.
            int parseColor = AppContextHolder.isPurpleTheme() ? Color.parseColor("#8065F6") : Color.parseColor("#E928BE");
            this.binding.tvTitle.setTextColor(parseColor);
            this.binding.tvArtist.setTextColor(parseColor);
            // Only the matching row has its title selected. The else branch clears the selection,
            // so a row that stops matching loses its highlight.
            this.binding.tvTitle.setSelected(true);
        } else {
            // Rows that do not match go back to white title text and grey artist text.
            this.binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.tvArtist.setTextColor(Color.parseColor("#666666"));
            this.binding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
