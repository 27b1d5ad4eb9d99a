package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.button.SavedState;
import app.ui.sheet.BottomSheetState;

/**
 * Rebuilds the saved view states from a parcel: kind 10 a bottom sheet's state, kind 11 a
 * checkable button's state.
 */
public final class ParcelCreator implements Parcelable.ClassLoaderCreator<Object> {
    private final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        // Any kind other than 10 yields a SavedState, so 11 is never checked; a new kind needs its
        // own branch here and in newArray.
        return kind == 10 ? new BottomSheetState(parcel, classLoader) : new SavedState(parcel, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Without a given class loader, the states are read with a null loader.
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 10 ? new BottomSheetState[size] : new SavedState[size];
    }
}
