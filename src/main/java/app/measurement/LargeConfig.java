/*
 * Carries thirty-three settings fields (strings, longs, ints, flags, one nullable Boolean and one
 * string list) and writes them as a single safe-parcel object. Field ids run from 2 to 38 with 13,
 * 17, 20 and 33 unused. The ordinals in the names follow neither the id order nor the constructor
 * order, so match each field to its id by its writeToParcel line, not by its name.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(6) reads; field
 * ids: firstString (2), secondString (3), thirdString (4), fourthString (5), firstLong (6),
 * secondLong (7), fifthString (8), firstFlag (9), thirdFlag (10), eighthLong (11), sixthString
 * (12), thirdLong (14), firstInt (15), secondFlag (16), fourthFlag (18), seventhString (19),
 * optionalFlag (21), fourthLong (22), stringList (23), eighthString (24), eleventhString (25),
 * twelfthString (26), ninthString (27), fifthFlag (28), fifthLong (29), fourthInt (30),
 * thirteenthString (31), secondInt (32), sixthLong (34), tenthString (35), fourteenthString (36),
 * seventhLong (37), thirdInt (38).
 */
public final class LargeConfig implements Parcelable {
    /**
     * Reading goes through TypedParcelCreator(6), so any id change here has to be matched on that
     * reader's side.
     */
    public static final Parcelable.Creator<LargeConfig> CREATOR = new TypedParcelCreator(6);

    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final long firstLong;
    public final long secondLong;
    public final String fifthString;
    public final boolean firstFlag;
    public final boolean thirdFlag;
    public final long eighthLong;
    public final String sixthString;
    public final long thirdLong;
    public final int firstInt;
    public final boolean secondFlag;
    public final boolean fourthFlag;
    public final String seventhString;
    /**
     * Boxed, so it has three states; when it is null, writeBooleanObject with writeNull false
     * leaves id 21 out of the parcel instead of writing false.
     */
    public final Boolean optionalFlag;
    public final long fourthLong;
    /**
     * Raw list written by writeStringList under id 23, so its elements are written as strings.
     */
    public final ArrayList stringList;
    public final String eighthString;
    public final String eleventhString;
    public final String twelfthString;
    public final String ninthString;
    public final boolean fifthFlag;
    public final long fifthLong;
    public final int fourthInt;
    public final String thirteenthString;
    public final int secondInt;
    public final long sixthLong;
    public final String tenthString;
    public final String fourteenthString;
    public final long seventhLong;
    public final int thirdInt;

    /**
     * Thirty-three positional parameters, many of the same type, in declaration order. For
     * example, the ninth argument is thirdFlag (id 10) and the fourteenth is secondFlag (id 16).
     * Swapping two adjacent booleans or strings still compiles and silently moves values between
     * ids.
     */
    public LargeConfig(String firstString, String secondString, String thirdString, String fourthString, long firstLong, long secondLong, String fifthString, boolean firstFlag, boolean thirdFlag, long eighthLong, String sixthString, long thirdLong, int firstInt, boolean secondFlag, boolean fourthFlag, String seventhString, Boolean optionalFlag, long fourthLong, ArrayList stringList, String eighthString, String eleventhString, String twelfthString, String ninthString, boolean fifthFlag, long fifthLong, int fourthInt, String thirteenthString, int secondInt, long sixthLong, String tenthString, String fourteenthString, long seventhLong, int thirdInt) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.fifthString = fifthString;
        this.firstFlag = firstFlag;
        this.thirdFlag = thirdFlag;
        this.eighthLong = eighthLong;
        this.sixthString = sixthString;
        this.thirdLong = thirdLong;
        this.firstInt = firstInt;
        this.secondFlag = secondFlag;
        this.fourthFlag = fourthFlag;
        this.seventhString = seventhString;
        this.optionalFlag = optionalFlag;
        this.fourthLong = fourthLong;
        this.stringList = stringList;
        this.eighthString = eighthString;
        this.eleventhString = eleventhString;
        this.twelfthString = twelfthString;
        this.ninthString = ninthString;
        this.fifthFlag = fifthFlag;
        this.fifthLong = fifthLong;
        this.fourthInt = fourthInt;
        this.thirteenthString = thirteenthString;
        this.secondInt = secondInt;
        this.sixthLong = sixthLong;
        this.tenthString = tenthString;
        this.fourteenthString = fourteenthString;
        this.seventhLong = seventhLong;
        this.thirdInt = thirdInt;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of these fields carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the outer header; every field below is written with its id inside it, and unused
        // ids such as 13 take no space.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 2, this.firstString, false);
        SafeParcelWriter.writeString(dest, 3, this.secondString, false);
        SafeParcelWriter.writeString(dest, 4, this.thirdString, false);
        SafeParcelWriter.writeString(dest, 5, this.fourthString, false);
        SafeParcelWriter.writeLong(dest, 6, this.firstLong);
        SafeParcelWriter.writeLong(dest, 7, this.secondLong);
        SafeParcelWriter.writeString(dest, 8, this.fifthString, false);
        SafeParcelWriter.writeBoolean(dest, 9, this.firstFlag);
        SafeParcelWriter.writeBoolean(dest, 10, this.thirdFlag);
        // eighthLong goes under id 11, ahead of sixthString and thirdLong, though it is declared
        // tenth.
        SafeParcelWriter.writeLong(dest, 11, this.eighthLong);
        SafeParcelWriter.writeString(dest, 12, this.sixthString, false);
        // Id 13 is skipped: thirdLong follows sixthString (12) directly as 14.
        SafeParcelWriter.writeLong(dest, 14, this.thirdLong);
        SafeParcelWriter.writeInt(dest, 15, this.firstInt);
        SafeParcelWriter.writeBoolean(dest, 16, this.secondFlag);
        // Id 17 is skipped between secondFlag (16) and fourthFlag (18).
        SafeParcelWriter.writeBoolean(dest, 18, this.fourthFlag);
        SafeParcelWriter.writeString(dest, 19, this.seventhString, false);
        // Id 20 is skipped as well.
        SafeParcelWriter.writeBooleanObject(dest, 21, this.optionalFlag, false);
        SafeParcelWriter.writeLong(dest, 22, this.fourthLong);
        SafeParcelWriter.writeStringList(dest, 23, this.stringList, false);
        // Ids 24 to 27 hold the eighth, eleventh, twelfth and ninth strings, in that order.
        SafeParcelWriter.writeString(dest, 24, this.eighthString, false);
        SafeParcelWriter.writeString(dest, 25, this.eleventhString, false);
        SafeParcelWriter.writeString(dest, 26, this.twelfthString, false);
        SafeParcelWriter.writeString(dest, 27, this.ninthString, false);
        SafeParcelWriter.writeBoolean(dest, 28, this.fifthFlag);
        SafeParcelWriter.writeLong(dest, 29, this.fifthLong);
        SafeParcelWriter.writeInt(dest, 30, this.fourthInt);
        SafeParcelWriter.writeString(dest, 31, this.thirteenthString, false);
        SafeParcelWriter.writeInt(dest, 32, this.secondInt);
        // Id 33 is skipped between secondInt (32) and sixthLong (34).
        SafeParcelWriter.writeLong(dest, 34, this.sixthLong);
        SafeParcelWriter.writeString(dest, 35, this.tenthString, false);
        SafeParcelWriter.writeString(dest, 36, this.fourteenthString, false);
        SafeParcelWriter.writeLong(dest, 37, this.seventhLong);
        SafeParcelWriter.writeInt(dest, 38, this.thirdInt);
        // Back-fills the object's total length at start, so it has to come after the last field
        // write.
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
