/*
 * Holds a string, a long and an int, written as one safe-parcel object under ids 1 to 3.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(5) reads; field
 * ids: text (1), longValue (2), intValue (3).
 */
public final class TaggedValue implements Parcelable {
    public static final Parcelable.Creator<TaggedValue> CREATOR = new TypedParcelCreator(5);

    public final int intValue;
    public final long longValue;
    public final String text;

    /**
     * Arguments come in reverse id order: intValue is first here but written last under id 3, and
     * text is last here but written first under id 1.
     */
    public TaggedValue(int intValue, long longValue, String text) {
        this.intValue = intValue;
        this.longValue = longValue;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // A null text leaves id 1 out under writeNull false.
        SafeParcelWriter.writeString(dest, 1, this.text, false);
        SafeParcelWriter.writeLong(dest, 2, this.longValue);
        SafeParcelWriter.writeInt(dest, 3, this.intValue);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
