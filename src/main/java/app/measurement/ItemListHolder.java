/*
 * Wraps a list of parcelable items and writes it as one typed-list field under id 1.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(9) reads; field
 * ids: payloads (1).
 */
public final class ItemListHolder implements Parcelable {
    public static final Parcelable.Creator<ItemListHolder> CREATOR = new TypedParcelCreator(9);

    /**
     * A raw ArrayList; writeTypedList needs its elements to be Parcelable and writes each one
     * through its own writeToParcel.
     */
    public final ArrayList payloads;

    public ItemListHolder(ArrayList payloads) {
        this.payloads = payloads;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // With the last argument false, a null list is left out of the parcel rather than written
        // as a null field.
        SafeParcelWriter.writeTypedList(dest, 1, this.payloads, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
