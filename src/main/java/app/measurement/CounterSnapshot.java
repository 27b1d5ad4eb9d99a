/*
 * Holds two longs and an int and writes them as one safe-parcel object under ids 1 to 3.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(0) reads; field
 * ids: firstLong (1), intValue (2), secondLong (3).
 */
public final class CounterSnapshot implements Parcelable {
    public static final Parcelable.Creator<CounterSnapshot> CREATOR = new TypedParcelCreator(0);

    public final long firstLong;
    public final long secondLong;
    public final int intValue;

    /**
     * The constructor takes intValue last, but it is written under id 2, between the two longs;
     * the id, not the argument position, is what the parcel keeps.
     */
    public CounterSnapshot(long firstLong, long secondLong, int intValue) {
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.intValue = intValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader fill in the object's length once the
        // fields are written.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, this.firstLong);
        SafeParcelWriter.writeInt(dest, 2, this.intValue);
        SafeParcelWriter.writeLong(dest, 3, this.secondLong);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
