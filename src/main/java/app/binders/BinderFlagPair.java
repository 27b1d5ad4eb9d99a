/*
 * Carries a boolean and a binder together in one parcel, so both can be passed between processes
 * as a single value. The shared TypedParcelCreator is told which record type to build by the
 * number it is given.
 */
package app.binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(19) reads; field
 * ids: flag (1), binder (2).
 */
public final class BinderFlagPair implements Parcelable {
    public static final Parcelable.Creator<BinderFlagPair> CREATOR = new TypedParcelCreator(19);

    public final boolean flag;
    public final IBinder binder;

    public BinderFlagPair(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned position marks the length header; finishObjectHeader fills in that length,
        // so every field must be written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        // With false, a null binder leaves field 2 out of the parcel instead of writing a null
        // marker.
        SafeParcelWriter.writeIBinder(dest, 2, this.binder, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
