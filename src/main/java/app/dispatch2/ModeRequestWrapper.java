/*
 * Wraps a StateListener so that each handle call goes to PlaybackUtils.dispatch with the wrapped
 * delegate and a new ModeRequest for the same caller and index. Mode 0 builds the request with
 * variant 0, and any other mode uses variant 1.
 */
package app.dispatch2;

public final class ModeRequestWrapper implements StateListener
{
    public final StateListener delegate;
    public final int mode;

    public ModeRequestWrapper(StateListener stateListener, int i4) 
    {
        this.mode = i4;
        this.delegate = stateListener;
    }

    @Override
    public final Object handle(PlaybackSession playbackSession, ProcessHint processHint, int i) 
    {
        switch(mode) 
        {
            case 0:
                return PlaybackUtils.dispatch(playbackSession, processHint, i, this.delegate, new ModeRequest(processHint, i, 0));
            default:
                return PlaybackUtils.dispatch(playbackSession, processHint, i, this.delegate, new ModeRequest(processHint, i, 1));
        }
    }
}
