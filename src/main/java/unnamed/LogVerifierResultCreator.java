/*
 * Rebuilds a log verifier result from a parcel by reading one boolean field with id 1 and skipping
 * every other field by its declared size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.LogVerifierResultParcelable;

public final class LogVerifierResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int objectHeader = ParcelUtil.readObjectHeader(parcel);
        int n;
    readFields:
        while (true) {
            n = 0;
            while (parcel.dataPosition() < objectHeader) {
                final int header = parcel.readInt();
                // The char cast keeps the low 16 bits of the header, which the switch uses as the
                // field id.
                switch ((char)header) {
                    case 1: {
                        ParcelUtil.checkFixedSize(parcel, header, 4);
                        if (parcel.readInt() != 0) {
                            n = 1;
                            continue;
                        }
                        // A zero value jumps to the outer loop, which resets the result to false
                        // and resumes reading from the current position, so the last field-1 value
                        // read decides the result.
                        continue readFields;
                    }
                    default: {
                        final int size = ParcelUtil.readSize(parcel, header);
                        // Skips an unknown field's payload by moving past its declared size.
                        parcel.setDataPosition(parcel.dataPosition() + size);
                        continue;
                    }
                }
            }
            ParcelUtil.validateObjectEnd(parcel, objectHeader);
            return new LogVerifierResultParcelable(n != 0);
        }
    }

    @Override
    public final Object[] newArray(final int n) {
        return new LogVerifierResultParcelable[n];
    }
}
