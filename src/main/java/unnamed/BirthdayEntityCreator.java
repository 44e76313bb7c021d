/*
 * Rebuilds a BirthdayEntity from a tagged Parcel record, where field 2 is a nested
 * PersonFieldMetadataEntity and field 3 is a boxed long date. Other ids are skipped by size, and a
 * field that is absent or written with size zero stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.protomodel.BirthdayEntity;
import com.google.android.gms.people.protomodel.PersonFieldMetadataEntity;

public final class BirthdayEntityCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    PersonFieldMetadataEntity metadata = null;
    int end = ParcelUtil.validateObjectHeader(parcel);
    Long date = null;
    do {
      if (parcel.dataPosition() >= end) {
        break;
      }
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) (header & 0xffff)) {
        case 2: // '\002'
        {
          Parcelable.Creator creator = PersonFieldMetadataEntity.CREATOR;
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            metadata = null;
          } else {
            // The metadata creator reads from the current position, and then the position is moved
            // to the field end declared by size.
            metadata = (PersonFieldMetadataEntity) creator.createFromParcel(parcel);
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 3: // '\003'
        {
          int size = ParcelUtil.readSize(parcel, header);
          if (size == 0) {
            date = null;
          } else {
            // The declared size must match 8 bytes, the width of the long.
            ParcelUtil.checkSize(parcel, size, 8);
            date = parcel.readLong();
          }
          break;
        }

        default:
        {
          // Skipping by size lets a writer add fields that this reader ignores.
          int size = ParcelUtil.readSize(parcel, header);
          parcel.setDataPosition(parcel.dataPosition() + size);
          break;
        }
      }
    } while (true);
    ParcelUtil.ensureAtEnd(parcel, end);
    return new BirthdayEntity(metadata, date);
  }


  @Override
  public final Object[] newArray(int size) {
    return new BirthdayEntity[size];
  }
}
