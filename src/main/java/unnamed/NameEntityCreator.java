/*
 * Rebuilds a NameEntity from a tagged Parcel record, where field 2 is a nested
 * PersonFieldMetadataEntity and fields 3 to 7 and 17 are strings. The loop reads one header at a
 * time until the record end, stores each known field and skips any other id by its size. It then
 * passes the seven values to the constructor. A field that is absent or written with size zero
 * reaches the constructor as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.protomodel.NameEntity;
import com.google.android.gms.people.protomodel.PersonFieldMetadataEntity;

public final class NameEntityCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    PersonFieldMetadataEntity metadata = null;
    int end = ParcelUtil.validateObjectHeader(parcel);
    String stringField3 = null;
    String stringField17 = null;
    String stringField5 = null;
    String stringField6 = null;
    String stringField7 = null;
    String stringField4 = null;
    // Cases are matched by id, so fields may arrive in any order, and a repeated id overwrites the
    // earlier value.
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
            // The nested metadata is decoded by its own CREATOR, and then the cursor is moved to
            // the declared field end.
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
            stringField3 = null;
          } else {
            stringField3 = parcel.readString();
            // With dataPosition 200 and size 16, the next header is read at 216, even if
            // readString stopped earlier.
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        // Field ids need not be contiguous: 17 is read here, while ids 8 to 16 fall to the default
        // case and are skipped.
        case 17: // '\021'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            stringField17 = null;
          } else {
            stringField17 = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 5: // '\005'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            stringField5 = null;
          } else {
            stringField5 = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 6: // '\006'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            stringField6 = null;
          } else {
            stringField6 = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 7: // '\007'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            stringField7 = null;
          } else {
            stringField7 = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 4: // '\004'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            stringField4 = null;
          } else {
            stringField4 = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        default:
        {
          // Skipping by size keeps the reader in step with records that carry fields it does not
          // know.
          int size = ParcelUtil.readSize(parcel, header);
          parcel.setDataPosition(parcel.dataPosition() + size);
          break;
        }
      }
    } while (true);
    ParcelUtil.ensureAtEnd(parcel, end);
    // Arguments run metadata first and then fields 3, 17, 5, 6, 7, 4, following the constructor
    // rather than the ids.
    return new NameEntity(metadata, stringField3, stringField17, stringField5, stringField6, stringField7, stringField4);
  }


  @Override
  public final Object[] newArray(int size) {
    return new NameEntity[size];
  }
}
