/*
 * Rebuilds an EmailEntity from a tagged Parcel record, reading field 2 as a nested
 * PersonFieldMetadataEntity and field 3 as the string value. Other ids are skipped by size, and
 * each absent field stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.protomodel.EmailEntity;
import com.google.android.gms.people.protomodel.PersonFieldMetadataEntity;

public final class EmailEntityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Both locals start null, so any field that never appears is passed to the constructor as
    // null.
    PersonFieldMetadataEntity metadata = null;
    int end = ParcelUtil.validateObjectHeader(parcel);
    String value = null;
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
            // Reading a nested object may leave the cursor anywhere inside the field, so the
            // position is reset from dataPosition and size.
            metadata = (PersonFieldMetadataEntity) creator.createFromParcel(parcel);
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 3: // '\003'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            value = null;
          } else {
            // The string is read, and then the cursor jumps to dataPosition + size so that the
            // next header is read in the right place.
            value = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        default:
        {
          int size = ParcelUtil.readSize(parcel, header);
          parcel.setDataPosition(parcel.dataPosition() + size);
          break;
        }
      }
    } while (true);
    ParcelUtil.ensureAtEnd(parcel, end);
    return new EmailEntity(metadata, value);
  }


  @Override
  public final Object[] newArray(int size) {
    return new EmailEntity[size];
  }
}
