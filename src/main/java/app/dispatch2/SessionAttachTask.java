/*
 * Attaches a controller holder to its SessionFuture and sets up its release. Type 0 stores the
 * holder as pending and delivers it at once if the future is already ready. It then registers a
 * type 1 copy as a listener through HandlerPost 2. Type 1 releases the holder only when the
 * future's result is a success value.
 */
package app.dispatch2;

public final class SessionAttachTask implements Runnable
{
    public final SessionFuture owner;
    public final HandlerHolder session;
    public final int type;

    public SessionAttachTask(SessionFuture sessionFuture, HandlerHolder handlerHolder, int i4) 
    {
        this.type = i4;
        this.owner = sessionFuture;
        this.session = handlerHolder;
    }

    @Override
    public final void run() 
    {
        switch(type) 
        {
            case 0:
                SessionFuture sessionFuture = this.owner;
                HandlerHolder handlerHolder = this.session;
                sessionFuture.pendingSession = handlerHolder;
                if (sessionFuture.isReady) 
                {
                    sessionFuture.deliver(handlerHolder);
                }
                sessionFuture.addListener(new SessionAttachTask(sessionFuture, handlerHolder, 1), new HandlerPost(2, sessionFuture));
                break;
            default:
                futures.BaseFuture future = this.owner;
                if (future.result instanceof futures.SuccessValue) 
                {
                    this.session.release();
                }
                break;
        }
    }
}
