package app.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;

/**
 * Parcelable state that this type keeps as a bundle: read from and written to the parcel in the
 * same order.
 */
public final class ModelB implements Parcelable {
    public static final Parcelable.Creator<ModelB> CREATOR = new TypedParcelCreator(16);

    public final Bundle state;

    public ModelB(Parcel parcel) {
        // Read with this class's loader so parcelables inside the bundle can be rebuilt. This must
        // stay paired with the single writeBundle below.
        this.state = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(this.state);
    }
}
