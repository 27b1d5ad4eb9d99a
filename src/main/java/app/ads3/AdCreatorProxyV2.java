/*
 * A second proxy over s5_2 with its own code table. The same context, string, int and
 * extra-wrapper payload goes out under code 2 for newAdViewWithExtra and code 3 for
 * newInterstitialView, and each result goes through DpUtils.asAdView. V1 sends the matching
 * payload under code 8, so the two proxies cannot be swapped for the same remote binder.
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

public final class AdCreatorProxyV2 extends s5_2 {

    public final AdView newAdViewWithExtra(ObjectWrapper contextWrapper,
                                           String urlPrefix,
                                           int disableOffline,
                                           ObjectWrapper extra) throws RemoteException {
        Parcel data = T();
        ParcelHelper.writeStrongInterface(data, contextWrapper);
        data.writeString(urlPrefix);
        data.writeInt(disableOffline);
        ParcelHelper.writeStrongInterface(data, extra);
        return DpUtils.asAdView(M(data, 2));
    }

    public final AdView newInterstitialView(ObjectWrapper contextWrapper,
                                            String urlPrefix,
                                            int disableOffline,
                                            ObjectWrapper extraWrapper) throws RemoteException {
        Parcel data = T();
        ParcelHelper.writeStrongInterface(data, contextWrapper);
        data.writeString(urlPrefix);
        data.writeInt(disableOffline);
        ParcelHelper.writeStrongInterface(data, extraWrapper);
        // The parcel layout is identical to newAdViewWithExtra; only the code differs, so the
        // remote side alone tells the two calls apart.
        return DpUtils.asAdView(M(data, 3));
    }

    public AdCreatorProxyV2(IBinder iBinder, String urlPrefix, int disableOffline) {
        super(iBinder, urlPrefix, disableOffline);
    }
}
