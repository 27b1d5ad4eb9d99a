/*
 * Styles one song-edit row according to the song that is currently playing, given as the block's
 * first argument. create stores that argument in `playing`, and invokeSuspend compares its media
 * id with the row's song. A match colours the title and artist with a theme-dependent accent and
 * selects the title. Any other case, including no song playing, resets both texts to fixed colours
 * and unselects the title. The body never suspends.
 */
package app.background.tasks;

import kotlin.coroutines.Continuation;
import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongEditBinding;

import app.init.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SongSelectionHighlight extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The playing song passed to create. It may be null, which counts as a non-matching row.
     */
    public Object playing;
    public final SongEntity song;
    public final ItemSongEditBinding binding;

    public SongSelectionHighlight(SongEntity songEntity, ItemSongEditBinding itemSongEditBinding, Continuation continuation2) {
        super(2, continuation2);
        this.song = songEntity;
        this.binding = itemSongEditBinding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SongEntity or null, otherwise this cast throws.
        SongSelectionHighlight highlight = (SongSelectionHighlight) create((SongEntity) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        highlight.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completeCallback) {
        SongSelectionHighlight songSelectionHighlight = new SongSelectionHighlight(this.song, this.binding, completeCallback);
        songSelectionHighlight.playing = obj;
        return songSelectionHighlight;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SongEntity songEntity = (SongEntity) this.playing;
        // Highlight the row when it shows the song that is currently playing
        if (Intrinsics.areEqual(this.song.getMediaId(), songEntity != null ? songEntity.getMediaId() : null)) {
            // The accent colour depends on AppContextHolder.isDarkTheme(), and both texts share
            // it.
            int parseColor = Color.parseColor(AppContextHolder.isDarkTheme() ? "#8065F6" : "#E928BE");
            this.binding.tvTitle.setTextColor(parseColor);
            this.binding.tvArtist.setTextColor(parseColor);
            // TextView uses the selected state to run marquee scrolling when its ellipsize mode is
            // marquee.
            this.binding.tvTitle.setSelected(true);
        } else {
            // Non-matching rows always get the fixed colours and are unselected, so a row that was
            // highlighted for a different song loses its highlight when restyled.
            this.binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.tvArtist.setTextColor(Color.parseColor("#666666"));
            this.binding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
