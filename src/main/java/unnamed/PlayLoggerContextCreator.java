/*
 * Rebuilds a PlayLoggerContext from a parcel. Each field arrives with a header whose low 16 bits
 * name the field; known ids fill local variables and unknown ids, including 6, are skipped by
 * size. Fields that never appear keep their defaults, and after the end check the values go to the
 * constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;

public final class PlayLoggerContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int objectHeader = ParcelUtil.readObjectHeader(parcel);
        // Defaults for absent fields: field 7 is true, the other booleans false, ints 0, and the
        // strings and the nullable Integer null.
        boolean boolField7 = true;
        String stringField2 = null;
        int intField3 = 0;
        int intField4 = 0;
        String stringField5 = null;
        String stringField8 = null;
        boolean boolField9 = false;
        int intField10 = 0;
        Integer intField11 = null;
        boolean boolField12 = false;
        int intField13 = 0;
        // objectHeader holds the object's end position, so fields are read until the parcel
        // reaches that point.
        while (parcel.dataPosition() < objectHeader) {
            final int header = parcel.readInt();
            switch ((char)header) {
                default: {
                    final int size = ParcelUtil.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    continue;
                }
                case 2: {
                    final int size = ParcelUtil.readSize(parcel, header);
                    final int dataPosition = parcel.dataPosition();
                    // A zero-size string field means null and has no payload to skip.
                    if (size == 0) {
                        stringField2 = null;
                        continue;
                    }
                    stringField2 = parcel.readString();
                    // readString may stop short of the field's declared end, so the position is
                    // set explicitly to just past the field.
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 3: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    intField3 = parcel.readInt();
                    continue;
                }
                case 4: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    intField4 = parcel.readInt();
                    continue;
                }
                case 5: {
                    final int size = ParcelUtil.readSize(parcel, header);
                    final int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        stringField5 = null;
                        continue;
                    }
                    stringField5 = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 7: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    boolField7 = (parcel.readInt() != 0);
                    continue;
                }
                case 8: {
                    final int size = ParcelUtil.readSize(parcel, header);
                    final int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        stringField8 = null;
                        continue;
                    }
                    stringField8 = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                    continue;
                }
                case 9: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    boolField9 = (parcel.readInt() != 0);
                    continue;
                }
                case 10: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    intField10 = parcel.readInt();
                    continue;
                }
                case 11: {
                    final int size = ParcelUtil.readSize(parcel, header);
                    // Field 11 is an optional int: size 0 gives null, otherwise the size is
                    // checked against 4 bytes before the int is read.
                    if (size == 0) {
                        intField11 = null;
                        continue;
                    }
                    ParcelUtil.checkVariableSize(parcel, size, 4);
                    intField11 = parcel.readInt();
                    continue;
                }
                case 12: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    boolField12 = (parcel.readInt() != 0);
                    continue;
                }
                case 13: {
                    ParcelUtil.checkFixedSize(parcel, header, 4);
                    intField13 = parcel.readInt();
                    continue;
                }
            }
        }
        ParcelUtil.validateObjectEnd(parcel, objectHeader);
        // Constructor arguments follow field ids 2 through 13, with 6 absent.
        return new PlayLoggerContext(stringField2, intField3, intField4, stringField5, boolField7, stringField8, boolField9, intField10, intField11, boolField12, intField13);
    }

    @Override
    public final Object[] newArray(final int n) {
        return new PlayLoggerContext[n];
    }
}
