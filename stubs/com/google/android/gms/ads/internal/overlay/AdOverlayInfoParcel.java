// Stand-in for Google Mobile Ads' AdOverlayInfoParcel: the fields the overlay launcher reads (no ads server behind it).
package com.google.android.gms.ads.internal.overlay;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdOverlayInfoParcel implements Parcelable {
    /** The click target: whether it wants the activity context, and what it opens. */
    public static class Client {
        public boolean preferActivityContext;
        public Object target;
    }

    public interface ClickListener {
        void onAdClicked();
    }

    public interface OverlayController {
        /** Called when the overlay opens. */
        void y();
    }

    public interface ActivitySource {
        /** The activity that shows the ad, or null. */
        Activity A1();
    }

    public static class VersionInfo {
        /** Use the client jar. */
        public boolean d;
    }

    public Client a;
    public ClickListener b;
    public Object c;
    public ActivitySource d;
    public Object i;
    /** The overlay kind; 4 opens the click target. */
    public int k;
    public VersionInfo m = new VersionInfo();
    public Object q;
    public OverlayController u;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only k; the SDK's parcel writes every field.
        dest.writeInt(k);
    }
}
