/*
 * Packages a surface and its render time so that the first-frame report can run later as a
 * Runnable; run passes both unchanged to the holder's listener.
 */
package video;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import app.work.PlayerHolder;

/**
 * Tells the dispatcher's listener, on its handler, that the first frame reached the surface.
 */
public final class SurfaceRenderRunnable implements Runnable {
    public final PlayerHolder dispatcher;
    public final Surface surface;
    public final long renderTimeMs;
    public final int kind;

    public SurfaceRenderRunnable(PlayerHolder dispatcher, Surface surface, long renderTimeMs, int kind) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
        this.kind = kind;
    }

    /**
     * The holder's listener must be a VideoRendererEventListener, or the cast throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((VideoRendererEventListener) this.dispatcher.listener).onRenderedFirstFrame(this.surface, this.renderTimeMs);
    }
}
