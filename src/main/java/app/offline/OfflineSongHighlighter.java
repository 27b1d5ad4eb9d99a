/*
 * Recolors one offline song row each time a new current song arrives, as a two-argument suspend
 * lambda that never suspends. invoke builds a fresh copy through create, storing the incoming song
 * in currentSong, and runs invokeSuspend at once. The row's song and binding are carried into
 * every copy.
 */
package app.offline;

import android.graphics.Color;

import kotlin.ResultKt;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class OfflineSongHighlighter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object currentSong;
    public final SongEntity song;
    public final ItemSongOfflineBinding binding;

    public OfflineSongHighlighter(SongEntity song, ItemSongOfflineBinding binding, Continuation continuation) {
        super(2, continuation);
        this.song = song;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        OfflineSongHighlighter highlighter = (OfflineSongHighlighter) create((SongEntity) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        highlighter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        OfflineSongHighlighter highlighter = new OfflineSongHighlighter(song, binding, continuation);
        highlighter.currentSong = value;
        return highlighter;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in holds a failure.
        ResultKt.throwOnFailure(o);
        SongEntity playing = (SongEntity) this.currentSong;
        // Rows match by media id. A null current song is compared as null, so a row whose own
        // media id is null also counts as playing.
        boolean isPlaying = Intrinsics.areEqual(song.getMediaId(), playing != null ? playing.getMediaId() : null);
        ItemSongOfflineBinding binding = this.binding;
        // Highlight the row of the song that is currently playing
        if (isPlaying) {
            // The playing row gets the accent color on title and artist; the other branch restores
            // white and grey, so a row that stops playing loses the highlight.
            int parseColor = Color.parseColor("#E928BE");
            binding.tvTitle.setTextColor(parseColor);
            binding.tvArtist.setTextColor(parseColor);
            binding.tvTitle.setSelected(true);
        } else {
            binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvArtist.setTextColor(Color.parseColor("#666666"));
            binding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
