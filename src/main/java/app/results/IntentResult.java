/*
 * Holds two ints and an Intent as final fields. The constructor keeps them as given, and
 * writeToParcel wraps them in one size-prefixed safe-parcel object.
 */
package app.results;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import app.measurement.TypedParcelCreator;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A parcelable record written in the safe-parcel layout that TypedParcelCreator(12) reads; field
 * ids: firstInt (1), secondInt (2), intent (3).
 */
public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new TypedParcelCreator(12);

    public final int firstInt;
    public final int secondInt;
    public final Intent intent;

    public IntentResult(int firstInt, int secondInt, Intent intent) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader uses the start offset from beginObjectHeader to write the object's
        // size, and the writes between the two calls form the object body.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, this.firstInt);
        SafeParcelWriter.writeInt(dest, 2, this.secondInt);
        // With false, a null intent writes nothing for field 3.
        SafeParcelWriter.writeParcelable(dest, 3, this.intent, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
