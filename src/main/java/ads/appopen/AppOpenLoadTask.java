/*
 * Defers one call until run: the stored context, ad unit id, orientation and callback, with the
 * internalRequest of the request data, are passed to a new b6_2 whose a() is called. An
 * IllegalStateException from it is reported to Rb under the label AppOpenAd.load instead of
 * leaving run().
 */
package ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.Rb;
import com.google.android.gms.internal.ads.b6_2;

import E4.BaseTask;
import t4.AdRequestData;

public final class AppOpenLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequestData adRequest;
    public final int orientation;
    public final BaseTask callback;

    public AppOpenLoadTask(Context context, String adUnitId, AdRequestData adRequest, int orientation, BaseTask callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Context context = this.context;
        int orientation = this.orientation;
        String adUnitId = this.adUnitId;
        AdRequestData adRequest = this.adRequest;
        BaseTask callback = this.callback;
        try {
            // A null adRequest fails here with a NullPointerException, which the catch below does
            // not take.
            new b6_2(context, adUnitId, adRequest.internalRequest, orientation, callback).a();
        } catch (IllegalStateException exception) {
            Rb.a(context).c("AppOpenAd.load", exception);
        }
    }
}
