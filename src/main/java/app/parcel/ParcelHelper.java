package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writes binder interfaces into transaction parcels.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes the interface's binder, or a null binder for a null interface. */
    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null binder is still written, so the reader gets null back and the parcel's layout
        // stays the same.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
