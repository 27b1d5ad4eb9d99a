/*
 * Holds two strings, a nested SecondaryBundleHolder and a long, written as one safe-parcel object
 * whose ids start at 2.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(4) reads; field
 * ids: firstString (2), secondaryBundleHolder (3), secondString (4), longValue (5).
 */
public final class KeyedEntry implements Parcelable {
    public static final Parcelable.Creator<KeyedEntry> CREATOR = new TypedParcelCreator(4);

    public final String firstString;
    /**
     * Written through writeParcelable, so the holder's own writeToParcel runs inside this object
     * and adds its nested header and bundle.
     */
    public final SecondaryBundleHolder secondaryBundleHolder;
    public final String secondString;
    public final long longValue;

    public KeyedEntry(String firstString, SecondaryBundleHolder secondaryBundleHolder, String secondString, long longValue) {
        this.firstString = firstString;
        this.secondaryBundleHolder = secondaryBundleHolder;
        this.secondString = secondString;
        this.longValue = longValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id 1 is never written here; field numbering begins at 2.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null string is left out of the parcel, since writeNull is false.
        SafeParcelWriter.writeString(dest, 2, this.firstString, false);
        // The caller's flags pass through unchanged to the nested object.
        SafeParcelWriter.writeParcelable(dest, 3, this.secondaryBundleHolder, flags, false);
        SafeParcelWriter.writeString(dest, 4, this.secondString, false);
        SafeParcelWriter.writeLong(dest, 5, this.longValue);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
