package app.remote;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;

/**
 * Parcelable state that this type keeps as a bundle: read from and written to the parcel in the
 * same order.
 */
public final class RemoteE implements Parcelable {
    public static final Parcelable.Creator<RemoteE> CREATOR = new TypedParcelCreator(23);

    public final Bundle state;

    public RemoteE(Parcel parcel) {
        // A null bundle in the parcel leaves state null. The class loader unpacks Parcelable
        // values inside.
        this.state = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the bundle is written, so the constructor must read exactly one bundle.
        dest.writeBundle(this.state);
    }
}
