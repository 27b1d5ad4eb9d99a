/*
 * Carries two longs, a byte array, two strings, a Bundle and an int, written as one safe-parcel
 * object under ids 1 to 7.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(7) reads; field
 * ids: firstLong (1), bytes (2), firstString (3), bundle (4), intValue (5), secondLong (6),
 * secondString (7).
 */
public final class Payload implements Parcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new TypedParcelCreator(7);

    public final long firstLong;
    /**
     * The array reference is stored as given, not copied.
     */
    public final byte[] bytes;
    public final String firstString;
    public final Bundle bundle;
    public final int intValue;
    public final long secondLong;
    public final String secondString;

    /**
     * Unlike most records here, the constructor order matches the id order, from firstLong at 1 to
     * secondString at 7.
     */
    public Payload(long firstLong, byte[] bytes, String firstString, Bundle bundle, int intValue, long secondLong, String secondString) {
        this.firstLong = firstLong;
        this.bytes = bytes;
        this.firstString = firstString;
        this.bundle = bundle;
        this.intValue = intValue;
        this.secondLong = secondLong;
        this.secondString = secondString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.firstLong);
        // A null bytes array or a null string is left out of the parcel, since writeNull is false.
        SafeParcelWriter.writeByteArray(dest, 2, this.bytes, false);
        SafeParcelWriter.writeString(dest, 3, this.firstString, false);
        // The Bundle is written whole under id 4; a null bundle is also omitted.
        SafeParcelWriter.writeBundle(dest, 4, this.bundle, false);
        SafeParcelWriter.writeInt(dest, 5, this.intValue);
        SafeParcelWriter.writeLong(dest, 6, this.secondLong);
        SafeParcelWriter.writeString(dest, 7, this.secondString, false);
        // Fills in the object's length over everything written since start.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
