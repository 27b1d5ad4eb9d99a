/*
 * Coroutine continuation for AdHelper.toggleLike. On resume it saves the result, sets the sign bit
 * of label, and calls toggleLike again with null arguments and itself.
 */
package app.data2;

import app.ads2.AdHelper;

import com.raldeza.player.data.model.SongEntity;

import java.util.Set;

public final class SongDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Set songSet;
    public boolean flag;
    public PlaylistDao dao;
    public SongEntity song;
    public Object result;
    public int label;

    public SongDaoContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets the called function tell a resume apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return AdHelper.toggleLike(null, null, this);
    }
}
