/*
 * Pairs a string list with a text for passing through a parcel. writeToParcel nests both in one
 * safe-parcel object whose size is filled in when the object is finished.
 */
package app.results;

import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.util.ArrayList;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(13) reads; field
 * ids: strings (1), text (2).
 */
public final class MessageBundle implements Parcelable {
    public static final Parcelable.Creator<MessageBundle> CREATOR = new TypedParcelCreator(13);

    public final ArrayList strings;
    public final String text;

    public MessageBundle(ArrayList strings, String text) {
        this.strings = strings;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        // The trailing false on these writes means a null list or a null text is left out of the
        // object instead of being recorded as null.
        SafeParcelWriter.writeStringList(dest, 1, this.strings, false);
        SafeParcelWriter.writeString(dest, 2, this.text, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
