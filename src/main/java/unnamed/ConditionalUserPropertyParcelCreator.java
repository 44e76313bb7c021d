/*
 * Rebuilds a ConditionalUserPropertyParcel from a Parcel written as tagged fields.
 * ParcelUtil.readEndPosition marks where the object ends, and each loop pass reads an int header
 * whose low 16 bits pick the field id. Strings and nested parcels are read in place, and then the
 * cursor is moved to the field start plus its declared size, so the next header is always found
 * where the writer put it. Fixed-width fields have their size checked before they are read, and
 * unknown ids are skipped. A field that never appears keeps its default of null, zero or false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

public final class ConditionalUserPropertyParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        // The Parcelable.Creator contract asks for an array of the parcel type with length n; its
        // slots start as null.
        return new ConditionalUserPropertyParcel[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // fieldEnd is the position just past this object; the loop runs until the cursor reaches
        // it, and validateEnd gets it once the loop ends.
        final int fieldEnd = ParcelUtil.readEndPosition(parcel);
        String s = null;
        // name is set from s, which is still null here, so both strings start as null.
        String name = s;
        UserAttributeParcel userAttributeParcel = null;
        EventParcel eventParcel8 = null;
        EventParcel eventParcel10 = null;
        EventParcel eventParcel12 = null;
        long longField9;
        long longField5;
        // The chained assignment sets all three longs to 0 for fields that are absent.
        long longField11 = longField5 = (longField9 = 0L);
        String eventName = null;
        boolean active = false;
        while (parcel.dataPosition() < fieldEnd) {
            final int fieldHeader = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header as the field id; for example,
            // a header of 0x00040002 selects case 2.
            switch ((char)fieldHeader) {
                case 2: {
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    // A zero size means the field was written empty, so it decodes as null and
                    // nothing is read; if the same id appears again later, the later value
                    // replaces the earlier one.
                    if (fieldSize == 0) {
                        s = null;
                        break;
                    }
                    s = parcel.readString();
                    // Seeking to start plus size moves past the whole field even when readString
                    // used fewer bytes than were declared.
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 3: {
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        name = null;
                        break;
                    }
                    name = parcel.readString();
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 4: {
                    final Parcelable.Creator<UserAttributeParcel> creator = UserAttributeParcel.CREATOR;
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        userAttributeParcel = null;
                        break;
                    }
                    // The nested creator reads from the current position, and the seek after it
                    // limits the field to its declared size whatever that creator used.
                    userAttributeParcel = creator.createFromParcel(parcel);
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 5: {
                    // Longs must be declared 8 bytes wide; validateFieldSize gets that width
                    // before readLong runs.
                    ParcelUtil.validateFieldSize(parcel, fieldHeader, 8);
                    longField5 = parcel.readLong();
                    break;
                }
                case 6: {
                    ParcelUtil.validateFieldSize(parcel, fieldHeader, 4);
                    // Any nonzero int decodes as true.
                    active = (parcel.readInt() != 0);
                    break;
                }
                case 7: {
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        eventName = null;
                        break;
                    }
                    eventName = parcel.readString();
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 8: {
                    final Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        eventParcel8 = null;
                        break;
                    }
                    eventParcel8 = creator.createFromParcel(parcel);
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 9: {
                    ParcelUtil.validateFieldSize(parcel, fieldHeader, 8);
                    longField9 = parcel.readLong();
                    break;
                }
                case 10: {
                    final Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        eventParcel10 = null;
                        break;
                    }
                    eventParcel10 = (EventParcel)creator.createFromParcel(parcel);
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                case 11: {
                    ParcelUtil.validateFieldSize(parcel, fieldHeader, 8);
                    longField11 = parcel.readLong();
                    break;
                }
                case 12: {
                    final Parcelable.Creator<EventParcel> creator = EventParcel.CREATOR;
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    final int dataPosition = parcel.dataPosition();
                    if (fieldSize == 0) {
                        eventParcel12 = null;
                        break;
                    }
                    eventParcel12 = creator.createFromParcel(parcel);
                    parcel.setDataPosition(dataPosition + fieldSize);
                    break;
                }
                default: {
                    // Skip unknown fields
                    final int fieldSize = ParcelUtil.readFieldSize(parcel, fieldHeader);
                    // Unknown ids are skipped by their declared size, so a parcel that has extra
                    // fields still parses.
                    parcel.setDataPosition(parcel.dataPosition() + fieldSize);
                    break;
                }
            }
        }
        ParcelUtil.validateEnd(parcel, fieldEnd);
        // Constructor arguments follow field ids 2 through 12 in order.
        return new ConditionalUserPropertyParcel(s, name, userAttributeParcel, longField5, active, eventName, eventParcel8, longField9, eventParcel10, longField11, eventParcel12);
    }
}
