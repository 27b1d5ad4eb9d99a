package app.video;

import androidx.media3.common.SurfaceInfo;
import androidx.media3.common.VideoFrameProcessor;

/** Processes video frames into an output surface. */
public interface VideoPipeline {
    void initialize();

    VideoFrameProcessor createProcessor(int width, int height);

    void setOutputInfo(SurfaceInfo outputInfo);
}
