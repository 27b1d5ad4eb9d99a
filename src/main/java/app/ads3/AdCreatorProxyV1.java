/*
 * Builds outgoing binder calls that return an AdView. Each method fills the Parcel from T() in a
 * fixed order: the wrapped context as a strong interface, then the string, then the int, and for
 * the extra variant a second wrapper. It then passes the parcel to M with a method code and
 * converts the result with DpUtils.asAdView. The write order and the codes 2, 8 and 4 must match
 * what the receiving side reads, since parcel fields are read back by position.
 */
package app.ads3;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.AdView;
import app.wrapper.ObjectWrapper;

import com.google.android.gms.internal.ads.s5_2;

import app.parcel.ParcelHelper;

import app.display.DpUtils;

public final class AdCreatorProxyV1 extends s5_2 {

    public final AdView newAdView(ObjectWrapper contextWrapper, String urlPrefix, int disableOffline) throws RemoteException {
        Parcel data = T();
        ParcelHelper.writeStrongInterface(data, contextWrapper);
        data.writeString(urlPrefix);
        data.writeInt(disableOffline);
        return DpUtils.asAdView(M(data, 2));
    }

    public final AdView newAdViewWithExtra(ObjectWrapper contextWrapper,
                                           String urlPrefix,
                                           int disableOffline,
                                           ObjectWrapper extra) throws RemoteException {
        Parcel data = T();
        ParcelHelper.writeStrongInterface(data, contextWrapper);
        data.writeString(urlPrefix);
        data.writeInt(disableOffline);
        ParcelHelper.writeStrongInterface(data, extra);
        // Same payload as newAdView plus the extra wrapper, sent under code 8 rather than 2.
        return DpUtils.asAdView(M(data, 8));
    }

    public final AdView newBannerView(ObjectWrapper contextWrapper,
                                      String urlPrefix,
                                      int disableOffline) throws RemoteException {
        Parcel data = T();
        ParcelHelper.writeStrongInterface(data, contextWrapper);
        data.writeString(urlPrefix);
        data.writeInt(disableOffline);
        return DpUtils.asAdView(M(data, 4));
    }

    public AdCreatorProxyV1(IBinder iBinder, String urlPrefix, int disableOffline) {
        super(iBinder, urlPrefix, disableOffline);
    }
}
