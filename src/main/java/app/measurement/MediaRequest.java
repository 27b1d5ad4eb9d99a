/*
 * Bundles three strings, a flag, three longs, a TypedValue2 and three KeyedEntry records into one
 * safe-parcel object. Nested records are written through writeParcelable, so each one nests its
 * own header inside this one. A KeyedEntry in turn nests a SecondaryBundleHolder, which gives
 * three levels.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(1) reads; field
 * ids: firstString (2), secondString (3), typedValue (4), firstLong (5), flag (6), thirdString (7),
 * firstEntry (8), secondLong (9), secondEntry (10), thirdLong (11), thirdEntry (12).
 */
public final class MediaRequest implements Parcelable {
    public static final Parcelable.Creator<MediaRequest> CREATOR = new TypedParcelCreator(1);

    public final String firstString;
    public final String secondString;
    /**
     * Written under id 4 by TypedValue2's own writeToParcel, with the flags passed down.
     */
    public final TypedValue2 typedValue;
    public final long firstLong;
    public final boolean flag;
    public final String thirdString;
    /**
     * Entry and long ids alternate: firstEntry 8, secondLong 9, secondEntry 10, thirdLong 11,
     * thirdEntry 12.
     */
    public final KeyedEntry firstEntry;
    public final long secondLong;
    public final KeyedEntry secondEntry;
    public final long thirdLong;
    public final KeyedEntry thirdEntry;

    public MediaRequest(String firstString, String secondString, TypedValue2 typedValue, long firstLong, boolean flag, String thirdString, KeyedEntry firstEntry, long secondLong, KeyedEntry secondEntry, long thirdLong, KeyedEntry thirdEntry) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.typedValue = typedValue;
        this.firstLong = firstLong;
        this.flag = flag;
        this.thirdString = thirdString;
        this.firstEntry = firstEntry;
        this.secondLong = secondLong;
        this.secondEntry = secondEntry;
        this.thirdLong = thirdLong;
        this.thirdEntry = thirdEntry;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Numbering starts at 2; id 1 is never written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.firstString, false);
        SafeParcelWriter.writeString(dest, 3, this.secondString, false);
        // A null typedValue is left out under writeNull false, as are null entries at ids 8, 10
        // and 12.
        SafeParcelWriter.writeParcelable(dest, 4, this.typedValue, flags, false);
        SafeParcelWriter.writeLong(dest, 5, this.firstLong);
        SafeParcelWriter.writeBoolean(dest, 6, this.flag);
        SafeParcelWriter.writeString(dest, 7, this.thirdString, false);
        SafeParcelWriter.writeParcelable(dest, 8, this.firstEntry, flags, false);
        SafeParcelWriter.writeLong(dest, 9, this.secondLong);
        SafeParcelWriter.writeParcelable(dest, 10, this.secondEntry, flags, false);
        SafeParcelWriter.writeLong(dest, 11, this.thirdLong);
        SafeParcelWriter.writeParcelable(dest, 12, this.thirdEntry, flags, false);
        // Closes the outer header only after the last nested entry, so the stored length covers
        // all nested objects.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
