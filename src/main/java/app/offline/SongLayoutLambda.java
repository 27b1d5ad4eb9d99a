package app.offline;

import app.common.ErrorLogger;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The layout of a song row in the song lists: item_song, whatever the index. */
public final class SongLayoutLambda extends Lambda implements Function2 {
    public final int index;

    public SongLayoutLambda(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // index is not read: every song list gets item_song.
        return ErrorLogger.layoutOf((Number) obj2, obj, "$this$null", com.raldeza.player.R.layout.item_song);
    }
}
