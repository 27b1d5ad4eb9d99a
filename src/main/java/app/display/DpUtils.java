package app.display;

import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.AdView;

/**
 * Turns the binders that the ad creator returns into ad views.
 */
public final class DpUtils {
    private DpUtils() {
    }

    /**
     * The ad view whose binder the reply holds: the local object when the binder lives in this
     * process, otherwise a view that reaches it through the binder; null for a null binder. The
     * reply is recycled.
     */
    public static AdView asAdView(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        android.os.IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdView");
        if (local instanceof AdView) {
            return (AdView) local;
        }
        return () -> binder;
    }
}
