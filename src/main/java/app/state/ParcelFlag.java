/*
 * Keeps one boolean with a view's saved instance state; the parent state is written first and the
 * flag after it, so the parcel constructor must read them in that same order.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.measurement.TypedParcelCreator;

/**
 * The saved state of a view with one flag: the parent's state, then the flag as a byte.
 */
public final class ParcelFlag extends View.BaseSavedState {
    public static final Parcelable.Creator<ParcelFlag> CREATOR = new TypedParcelCreator(11);

    public boolean flag;

    public ParcelFlag(Parcel source) {
        super(source);
        // Any non-zero byte restores true.
        this.flag = source.readByte() != 0;
    }

    public ParcelFlag(Parcelable superState) {
        // The flag starts false until the view sets it.
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (this.flag ? 1 : 0));
    }
}
