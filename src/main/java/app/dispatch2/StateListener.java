package app.dispatch2;

/**
 * Handles a request of a controller (processHint) to a session; the answer is a future of the
 * result. seq numbers the request.
 */
public interface StateListener {
    Object handle(PlaybackSession playbackSession, ProcessHint processHint, int seq);
}
