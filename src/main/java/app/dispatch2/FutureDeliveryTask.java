/*
 * Reads a completed future and hands its value to a browser item callback. Type 0 sends the value
 * as a single browser item. Any other type treats it as a list and sends a RangeUtils copy, or
 * null when the list is null. If get() is cancelled, fails or is interrupted, the error is logged
 * and the callback receives null, so a reply is sent in every outcome.
 */
package app.dispatch2;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class FutureDeliveryTask implements Runnable
{
    public final browser.ItemCallback callback;
    public final futures.ResultFuture future;
    public final int type;

    public FutureDeliveryTask(futures.ResultFuture resultFuture, browser.ItemCallback itemCallback, int i4) 
    {
        this.type = i4;
        this.future = resultFuture;
        this.callback = itemCallback;
    }

    @Override
    public final void run() 
    {
        switch(type) 
        {
            case 0:
                try 
                {
                    // get() blocks if the future is not done. DispatchTask registers this task as
                    // a listener, so there it runs only after completion.
                    this.callback.sendResult((browser.BrowserItem) this.future.get());
                } 
                catch (CancellationException | ExecutionException | InterruptedException e) 
                {
                    util.Assertions.error("MLSLegacyStub", "Library operation failed", e);
                    this.callback.sendResult(null);
                }
                break;
            default:
                try 
                {
                    List list = (List) this.future.get();
                    this.callback.sendResult(list == null ? null : RangeUtils.copy(list));
                } 
                catch (CancellationException | ExecutionException | InterruptedException e2) 
                {
                    util.Assertions.error("MLSLegacyStub", "Library operation failed", e2);
                    this.callback.sendResult(null);
                }
                break;
        }
    }
}
