/*
 * Wraps one list and writes it as an integer list under id 1.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(8) reads; field
 * ids: list (1).
 */
public final class ListHolder implements Parcelable {
    public static final Parcelable.Creator<ListHolder> CREATOR = new TypedParcelCreator(8);

    /**
     * A raw ArrayList passed to writeIntegerList, so its elements are written as Integers.
     */
    public final ArrayList list;

    public ListHolder(ArrayList list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With writeNull false, a null list leaves id 1 out of the parcel, so the object is just
        // its header.
        SafeParcelWriter.writeIntegerList(dest, 1, this.list, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
