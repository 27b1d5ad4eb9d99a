/*
 * Holds an int, a long, three strings and three optional boxed numbers (Long, Float, Double),
 * written as one safe-parcel object under ids 1 to 8 in constructor order.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(10) reads; field
 * ids: intValue (1), firstString (2), longValue (3), optionalLong (4), optionalFloat (5),
 * secondString (6), thirdString (7), optionalDouble (8).
 */
public final class TypedValue2 implements Parcelable {
    public static final Parcelable.Creator<TypedValue2> CREATOR = new TypedParcelCreator(10);

    public final int intValue;
    public final String firstString;
    public final long longValue;
    /**
     * The three boxed fields use null for absent; a null is left out of the parcel, so the field
     * is missing rather than zero.
     */
    public final Long optionalLong;
    public final Float optionalFloat;
    public final String secondString;
    public final String thirdString;
    public final Double optionalDouble;

    public TypedValue2(int intValue, String firstString, long longValue, Long optionalLong, Float optionalFloat, String secondString, String thirdString, Double optionalDouble) {
        this.intValue = intValue;
        this.firstString = firstString;
        this.longValue = longValue;
        this.optionalLong = optionalLong;
        this.optionalFloat = optionalFloat;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.optionalDouble = optionalDouble;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Constructor argument order and id order agree here, so the nth argument lands under id
        // n.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.intValue);
        SafeParcelWriter.writeString(dest, 2, this.firstString, false);
        SafeParcelWriter.writeLong(dest, 3, this.longValue);
        // writeLongObject, writeFloatObject and writeDoubleObject write the unboxed value when
        // present; with writeNull false, a null skips the id entirely.
        SafeParcelWriter.writeLongObject(dest, 4, this.optionalLong, false);
        SafeParcelWriter.writeFloatObject(dest, 5, this.optionalFloat, false);
        SafeParcelWriter.writeString(dest, 6, this.secondString, false);
        SafeParcelWriter.writeString(dest, 7, this.thirdString, false);
        // A present optionalDouble of 0.0 is still written, unlike null, which is omitted.
        SafeParcelWriter.writeDoubleObject(dest, 8, this.optionalDouble, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
