/*
 * Bundles an int with a connection result and client info for passing through a parcel. The
 * constructor stores the three values as given, and writeToParcel wraps them in one size-prefixed
 * safe-parcel object.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;
import app.signin.ClientInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(14) reads; field
 * ids: intValue (1), connectionResult (2), clientInfo (3).
 */
public final class ConnectionOutcome implements Parcelable {
    public static final Parcelable.Creator<ConnectionOutcome> CREATOR = new TypedParcelCreator(14);

    public final int intValue;
    public final ConnectionResult connectionResult;
    public final ClientInfo clientInfo;

    public ConnectionOutcome(int intValue, ConnectionResult connectionResult, ClientInfo clientInfo) {
        this.intValue = intValue;
        this.connectionResult = connectionResult;
        this.clientInfo = clientInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the start offset that beginObjectHeader returns so it can fill
        // in the object's size, so every field write has to come between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.intValue);
        // The trailing false means a null connectionResult or clientInfo is left out of the parcel
        // instead of being written as a null entry.
        SafeParcelWriter.writeParcelable(dest, 2, this.connectionResult, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, this.clientInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
