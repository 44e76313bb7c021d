/*
 * Writes a parcelable's fields into a parcel (the measurement proxy's calls write their event
 * parcels through it, after the presence marker).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWriter {
    private ParcelableWriter() {
    }

    public static void write(Parcelable parcelable, Parcel parcel, int flags) {
        parcelable.writeToParcel(parcel, flags);
    }
}
