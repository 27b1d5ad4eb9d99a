/*
 * Carries a boolean and two binders in one parcel, so all three can be passed between processes as
 * a single value.
 */
package app.binders;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(20) reads; field
 * ids: flag (1), firstBinder (2), secondBinder (3).
 */
public final class BinderPair implements Parcelable {
    /**
     * Same creator class as BinderFlagPair; the 20 picks this record type instead of 19.
     */
    public static final Parcelable.Creator<BinderPair> CREATOR = new TypedParcelCreator(20);

    public final boolean flag;
    public final IBinder firstBinder;
    public final IBinder secondBinder;

    public BinderPair(boolean flag, IBinder firstBinder, IBinder secondBinder) {
        this.flag = flag;
        this.firstBinder = firstBinder;
        this.secondBinder = secondBinder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The length header opened here is closed by finishObjectHeader; every field must be
        // written between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.flag);
        // With false, a null binder is left out of the parcel rather than written as null; field
        // ids 2 and 3 must stay distinct so the two binders are not confused.
        SafeParcelWriter.writeIBinder(dest, 2, this.firstBinder, false);
        SafeParcelWriter.writeIBinder(dest, 3, this.secondBinder, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
