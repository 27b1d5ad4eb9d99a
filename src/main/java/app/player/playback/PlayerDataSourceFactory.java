package app.player.playback;

import android.content.Context;

import app.init.AppContextHolder;

public final class PlayerDataSourceFactory extends D0.m_2 {
    public PlayerDataSourceFactory(Context context) {
        super(context);
    }

    // Builds the audio sink with its own audio processor chain
    @Override
    public final F0.y_2 a(Context context) {
        B4.t_2 builder = new B4.t_2(AppContextHolder.getContext());
        // The float argument is 20000f / 2000000 = 0.01, and the u0.d_2 array passed first is
        // empty.
        builder.c = new p2.t_2(new u0.d_2[0], new F0.C_2(2000000L, (float) 20000L / 2000000L, 0, (short) 256), new u0.f_2());
        return builder.b();
    }
}
