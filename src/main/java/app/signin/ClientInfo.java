/*
 * Wraps a bundle for passing through a parcel. writeToParcel writes the bundle as the parcel's
 * only content, and CREATOR reads it back from the same place.
 */
package app.signin;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a sign-in connection reports about its client, kept as a bundle.
 */
public final class ClientInfo implements Parcelable {
    public static final Parcelable.Creator<ClientInfo> CREATOR = new Parcelable.Creator<ClientInfo>() {
        @Override
        public ClientInfo createFromParcel(Parcel source) {
            // Reads the bundle with this class's loader so parcelables inside it can be
            // unmarshalled. A null bundle written by writeToParcel reads back as null.
            return new ClientInfo(source.readBundle(ClientInfo.class.getClassLoader()));
        }

        @Override
        public ClientInfo[] newArray(int size) {
            return new ClientInfo[size];
        }
    };

    public final Bundle info;

    public ClientInfo(Bundle info) {
        this.info = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.info);
    }
}
