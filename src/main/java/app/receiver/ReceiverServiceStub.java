/*
 * Turns an IBinder into a ReceiverService. Null stays null, and an in-process object that already
 * implements the interface is returned directly. Anything else, such as a binder from another
 * process, is wrapped in a ReceiverServiceProxy that sends calls through it.
 */
package app.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverService {
    public static ReceiverService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof ReceiverService)) {
            ReceiverServiceProxy receiverServiceProxy = new ReceiverServiceProxy();
            receiverServiceProxy.remote = iBinder;
            return receiverServiceProxy;
        }
        return (ReceiverService) queryLocalInterface;
    }
}
