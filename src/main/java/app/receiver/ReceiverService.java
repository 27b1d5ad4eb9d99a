package app.receiver;

import android.os.IInterface;

/**
 * The receiver Binder interface ("com.facebook.ppml.receiver.IReceiverService"): ReceiverServiceStub
 * is its local side, ReceiverServiceProxy its remote side.
 */
public interface ReceiverService extends IInterface {
}
