/*
 * A coroutine body that recolours one song row each time it gets the song now playing. create
 * copies the bound entity and binding into a fresh instance and stores the received value in
 * result. invokeSuspend then compares media ids and sets the title and artist colours and the
 * title's selected state. It never suspends, so each value is handled in one pass.
 */
package app.offline;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongBinding;

import app.init.AppContextHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SongHighlightCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SongEntity entity;
    public final ItemSongBinding binding;
    /**
     * The value passed to create, read back as a SongEntity; it may be null.
     */
    public Object result;

    public SongHighlightCoroutine(SongEntity songEntity, ItemSongBinding itemSongBinding, Continuation continuation) {
        super(2, continuation);
        this.entity = songEntity;
        this.binding = itemSongBinding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance for the received value, so the captured entity and
        // binding stay fixed while result differs per call.
        return ((SongHighlightCoroutine) create((SongEntity) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SongHighlightCoroutine songHighlightCoroutine = new SongHighlightCoroutine(this.entity, this.binding, continuation);
        songHighlightCoroutine.result = value;
        return songHighlightCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume is rethrown here before any view is touched.
        ResultKt.throwOnFailure(value);
        SongEntity songEntity = (SongEntity) this.result;
        // highlight the row when it holds the song now playing
        boolean isCurrent = Intrinsics.areEqual(this.entity.getMediaId(), songEntity != null ? songEntity.getMediaId() : null);
        ItemSongBinding itemSongBinding = this.binding;
        if (isCurrent) {
            // Only the highlight colour depends on the theme; rows that don't match get fixed
            // title and artist colours in either theme.
            int color = Color.parseColor(AppContextHolder.isDarkTheme() ? "#8065F6" : "#E928BE");
            itemSongBinding.tvTitle.setTextColor(color);
            itemSongBinding.tvArtist.setTextColor(color);
            itemSongBinding.tvTitle.setSelected(true);
        } else {
            itemSongBinding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            itemSongBinding.tvArtist.setTextColor(Color.parseColor("#666666"));
            itemSongBinding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
