package video;

import android.view.Surface;

import app.work.PlayerHolder;

/**
 * The state of a video renderer that frame callbacks update: its output surface, the event
 * dispatcher, whether a first frame was rendered, and the frame counters.
 */
public class VideoRenderer {
    public Surface outputSurface;
    public PlayerHolder eventDispatcher;
    public boolean firstFrameRendered;
    public int renderedFrames;
    public int skippedFrames;

    public VideoRenderer(PlayerHolder eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void updateFrameCounters(int rendered, int skipped) {
        this.renderedFrames += rendered;
        this.skippedFrames += skipped;
    }
}
