/*
 * Lifecycle and request hooks for a session: close, prepare and shutdown, plus adding items and
 * sending a connect request for a HandlerHolder, both of which return a futures.Result.
 */
package app.dispatch2;

import android.os.Bundle;

import java.util.List;

public interface SessionCallbacks 
{
    void close();

    futures.Result addItems(HandlerHolder handlerHolder, List list);

    void prepare();

    futures.Result connectRequest(HandlerHolder handlerHolder, TrackKey trackKey, Bundle bundle);

    void shutdown();
}
