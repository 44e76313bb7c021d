/*
 * Rebuilds a DiagnosticSignalParcel from a tagged-field Parcel holding two strings (ids 2 and 3),
 * an int (id 4) and a long (id 5). The low 16 bits of each header pick the field, each string read
 * is followed by a seek to its field start plus its declared size, and unknown ids are skipped, so
 * the cursor always lands on the next header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.DiagnosticSignalParcel;

public final class DiagnosticSignalParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new DiagnosticSignalParcel[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int fieldEnd = ParcelUtil.readEndPosition(parcel);
        // Defaults for fields that are absent: 0, 0, null and null.
        int intField4 = 0;
        long longField5 = 0L;
        String stringField2 = null;
        String stringField3 = null;
        while (parcel.dataPosition() < fieldEnd) {
            final int fieldHeader = parcel.readInt();
            switch ((char)fieldHeader) {
                case 2: {
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    // A string field of zero size decodes as null and nothing is read.
                    if (fieldSize == 0) {
                        stringField2 = null;
                        break;
                    }
                    stringField2 = parcel.readString();
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 3: {
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        stringField3 = null;
                        break;
                    }
                    stringField3 = parcel.readString();
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 4: {
                    // The int field must be declared 4 bytes wide, and the long field 8, before it
                    // is read.
                    ParcelUtil.validateFieldSize(parcel, fieldHeader, 4);
                    intField4 = parcel.readInt();
                    break;
                }
                case 5: {
                    ParcelUtil.validateFieldSize(parcel, fieldHeader, 8);
                    longField5 = parcel.readLong();
                    break;
                }
                default: {
                    // Skip unknown fields
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    parcel.setDataPosition(parcel.dataPosition() + fieldSize);
                    break;
                }
            }
        }
        ParcelUtil.validateEnd(parcel, fieldEnd);
        // Constructor arguments follow field ids 2 through 5 in order.
        return new DiagnosticSignalParcel(stringField2, stringField3, intField4, longField5);
    }
}
