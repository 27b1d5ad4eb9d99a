/*
 * Coroutine continuation for AdHelper.addSongToOffline. On resume it saves the result, sets the
 * sign bit of label, and calls that function again with itself.
 */
package app.data2;

import app.ads2.AdHelper;

public final class PlaylistDaoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public PlaylistDaoContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AdHelper.addSongToOffline(null, null, this);
    }
}
