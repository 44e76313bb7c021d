/*
 * Rebuilds a ConsentParcel from a tagged-field Parcel whose only known field, id 1, holds a
 * Bundle. Every other id is skipped by its declared size, and the bundle read is bounded by a seek
 * to its field start plus its size.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.ConsentParcel;

public final class ConsentParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new ConsentParcel[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int fieldEnd = ParcelUtil.readEndPosition(parcel);
        Bundle bundle = null;
        while (parcel.dataPosition() < fieldEnd) {
            final int fieldHeader = parcel.readInt();
            // The low 16 bits of the header are the field id; every id other than 1 is skipped.
            if ((char)fieldHeader != 1) {
                final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                parcel.setDataPosition(parcel.dataPosition() + fieldSize);
            }
            else {
                final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                final int dataPosition = parcel.dataPosition();
                if (fieldSize == 0) {
                    // An empty bundle field clears any bundle read so far
                    bundle = null;
                    continue;
                }
                bundle = parcel.readBundle();
                // The seek does not depend on how far readBundle moved, so the cursor lands on the
                // next header.
                parcel.setDataPosition(dataPosition + fieldSize);
            }
        }
        ParcelUtil.validateEnd(parcel, fieldEnd);
        // If field 1 never appears, ConsentParcel gets a null bundle.
        return new ConsentParcel(bundle);
    }
}
