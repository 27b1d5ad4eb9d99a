/*
 * Wraps one Bundle and writes it under id 2 as a one-field safe-parcel object; KeyedEntry nests it
 * under its own id 3.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(3) reads; field
 * ids: bundle (2).
 */
public final class SecondaryBundleHolder implements Parcelable {
    public static final Parcelable.Creator<SecondaryBundleHolder> CREATOR = new TypedParcelCreator(3);

    public final Bundle bundle;

    public SecondaryBundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // Id 2, not 1 as in PrimaryBundleHolder; with writeNull false a null bundle is omitted,
        // leaving only the header.
        SafeParcelWriter.writeBundle(dest, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
