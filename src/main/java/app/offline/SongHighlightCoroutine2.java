/*
 * Recolors one offline song row whenever a song is emitted. The title and artist take the
 * highlight color when the emitted song has the row's media id, and otherwise go back to white and
 * grey. invoke builds a fresh copy through create, which stores the emitted song in selectedSong,
 * then runs invokeSuspend directly; the body never suspends.
 */
package app.offline;

import android.graphics.Color;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemSongOfflineBinding;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SongHighlightCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance; read as a SongEntity in invokeSuspend and may be
     * null.
     */
    public Object selectedSong;
    public final SongEntity song;
    public final ItemSongOfflineBinding binding;

    public SongHighlightCoroutine2(SongEntity song_entity, ItemSongOfflineBinding item_song_offline_binding, Continuation continuation) {
        super(2, continuation);
        this.song = song_entity;
        this.binding = item_song_offline_binding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a SongEntity or null, or the cast fails.
        SongHighlightCoroutine2 songHighlightCoroutine2 = (SongHighlightCoroutine2) create((SongEntity) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        songHighlightCoroutine2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SongHighlightCoroutine2 songHighlightCoroutine2 = new SongHighlightCoroutine2(this.song, this.binding, continuation);
        songHighlightCoroutine2.selectedSong = obj;
        return songHighlightCoroutine2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // A null emission compares null against the row's media id, so a row whose own media id is
        // also null still counts as a match.
        SongEntity songEntity = (SongEntity) this.selectedSong;
        // Highlights the row when its song matches the emitted song.
        if (Intrinsics.areEqual(this.song.getMediaId(), songEntity != null ? songEntity.getMediaId() : null)) {
            int iParseColor = Color.parseColor("#E928BE");
            this.binding.tvTitle.setTextColor(iParseColor);
            this.binding.tvArtist.setTextColor(iParseColor);
            // The title is marked selected only for the matching row, and the other branch clears
            // it.
            this.binding.tvTitle.setSelected(true);
        } else {
            this.binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"));
            this.binding.tvArtist.setTextColor(Color.parseColor("#666666"));
            this.binding.tvTitle.setSelected(false);
        }
        return Unit.INSTANCE;
    }
}
