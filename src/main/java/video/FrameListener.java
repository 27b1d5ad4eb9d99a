package video;

/**
 * Told of each video frame that is rendered or skipped.
 */
public interface FrameListener {
    void onFrameRendered();

    void onFrameSkipped();
}
