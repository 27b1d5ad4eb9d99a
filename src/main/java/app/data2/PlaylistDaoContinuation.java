package app.data2;

import app.ads2.AdHelper;

public final class PlaylistDaoContinuation extends y8.c_2 {
    public Object result;
    public int label;

    public PlaylistDaoContinuation(w8.f_2 completion) {
        super(completion);
    }

    @Override
    public final Object j(Object obj) {
        this.result = obj;
        // The top bit of label flags a resumption before re-entering addSongToOffline.
        this.label |= Integer.MIN_VALUE;
        return AdHelper.addSongToOffline(null, null, this);
    }
}
