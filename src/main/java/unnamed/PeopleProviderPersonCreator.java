/*
 * Rebuilds a PeopleProviderPerson from a tagged Parcel record with nine known fields. Fields 1, 2,
 * 4, 6, 7 and 8 are strings, 3 is a Uri, 5 is the capabilities int and 9 is a boolean stored as an
 * int. createFromParcel reads one header per field until the record end, decodes the known ids and
 * skips the others by size. It then builds the person with the same argument order that
 * PeopleProviderPersonBuffer uses.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;

public final class PeopleProviderPersonCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.validateObjectHeader(parcel);
    String lookupKey = null;
    String displayName = null;
    Uri photoUri = null;
    String packageName = null;
    String matchedSelectionType = null;
    String matchedSelectionValue = null;
    // capabilities and isKnown are primitives, so a missing field 5 or 9 gives 0 or false rather
    // than null.
    int capabilities = 0;
    String authority = null;
    boolean isKnown = false;
    do {
      if (parcel.dataPosition() >= end) {
        break;
      }
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) (header & 0xffff)) {
        case 1: // '\001'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            lookupKey = null;
          } else {
            lookupKey = parcel.readString();
            // Moving to dataPosition + size puts the cursor on the next header, even if readString
            // used fewer bytes than the field declared.
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 2: // '\002'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            displayName = null;
          } else {
            displayName = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 3: // '\003'
        {
          Parcelable.Creator<Uri> creator = Uri.CREATOR;
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            photoUri = null;
          } else {
            // Uri.CREATOR decodes the Uri, and then the position is set to the end of the field.
            photoUri = creator.createFromParcel(parcel);
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 4: // '\004'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            packageName = null;
          } else {
            packageName = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 5: // '\005'
          // Unlike the string fields, this int has no null branch: the declared size is checked
          // against 4 and the int is read directly.
          ParcelUtil.checkSizeFromHeader(parcel, header, 4);
          capabilities = parcel.readInt();
          break;

        case 6: // '\006'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            matchedSelectionType = null;
          } else {
            matchedSelectionType = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 7: // '\007'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            matchedSelectionValue = null;
          } else {
            matchedSelectionValue = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 8: // '\b'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            authority = null;
          } else {
            authority = parcel.readString();
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 9: // '\t'
          ParcelUtil.checkSizeFromHeader(parcel, header, 4);
          // Any non-zero int counts as true, so 1 and 2 both give isKnown true, and 0 gives false.
          isKnown = parcel.readInt() != 0;
          break;

        default:
        {
          // Unknown ids are skipped by their size, so a writer can add fields without breaking
          // this reader.
          int size = ParcelUtil.readSize(parcel, header);
          parcel.setDataPosition(parcel.dataPosition() + size);
          break;
        }
      }
    } while (true);
    ParcelUtil.ensureAtEnd(parcel, end);
    // Fields 1 and 4 are not checked for null on this path, so an absent lookup key or package
    // name reaches the constructor as null.
    return new PeopleProviderPerson(lookupKey, displayName, photoUri, packageName, capabilities, matchedSelectionType, matchedSelectionValue, authority, isKnown);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PeopleProviderPerson[size];
  }
}
