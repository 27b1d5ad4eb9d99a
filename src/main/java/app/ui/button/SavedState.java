/*
 * Saves and restores a button's checked flag alongside the superclass view state, storing it in
 * the parcel as the int 1 or 0.
 */
package app.ui.button;

import app.parcel.ParcelCreator;
import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(11);
    public boolean checked;
    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            getClass().getClassLoader();
        }
        // Read after super, matching the order used by writeToParcel. Any value other than 1
        // restores as unchecked.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i4) {
        super.writeToParcel(parcel, i4);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
