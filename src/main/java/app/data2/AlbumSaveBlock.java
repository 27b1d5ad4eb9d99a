/*
 * Runs as a two-argument suspend lambda: invoke builds a fresh instance through create, which
 * carries kind over, then runs its body at once with Unit as the resumed result. The body calls
 * the DAO's blocking methods directly and has no suspension point, so one invokeSuspend call
 * finishes it.
 */
package app.data2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.room.MusicDatabase;

/**
 * Coroutine body run when the database is first created: stores the fixed playlists `my_like` and
 * `offline`, empty, unless a row with that id is already there.
 */
public final class AlbumSaveBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public AlbumSaveBlock(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new AlbumSaveBlock(this.kind, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AlbumSaveBlock) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result handed in is rethrown here, before any database work starts.
        ResultKt.throwOnFailure(obj);
        PlaylistDao playlistDao = MusicDatabase.getInstance().playlistDao();
        // Each id is checked on its own, so a database that already holds one row gets only the
        // other, and running the body a second time inserts nothing.
        for (String id : new String[]{CustomPlaylist.MY_LIKE_ID, CustomPlaylist.OFFLINE_ID}) {
            if (playlistDao.getPlaylistById(id) == null) {
                CustomPlaylist playlist = new CustomPlaylist();
                playlist.setId(id);
                playlistDao.insertPlaylist(playlist);
            }
        }
        return Unit.INSTANCE;
    }
}
