/*
 * Rebuilds a RequestDirectoryRefreshResponse from a tagged Parcel record whose only known field,
 * id 1, is a boolean stored as an int; other fields are skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.peopleprovider.RequestDirectoryRefreshResponse;

public final class RequestDirectoryRefreshResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Starts as false, so a record without field 1 yields false.
    boolean refreshRequested = false;
    int end = ParcelUtil.validateObjectHeader(parcel);
    do {
      if (parcel.dataPosition() >= end) {
        break;
      }
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) (header & 0xffff)) {
        case 1: // '\001'
          // The field must declare 4 bytes, the width of the int that holds the boolean.
          ParcelUtil.checkSizeFromHeader(parcel, header, 4);
          // Any non-zero int counts as true.
          refreshRequested = parcel.readInt() != 0;
          break;

        default:
        {
          // Unknown ids are passed over by their declared size.
          int size = ParcelUtil.readSize(parcel, header);
          parcel.setDataPosition(parcel.dataPosition() + size);
          break;
        }
      }
    } while (true);
    ParcelUtil.ensureAtEnd(parcel, end);
    return new RequestDirectoryRefreshResponse(refreshRequested);
  }

  @Override
  public final Object[] newArray(int size) {
    return new RequestDirectoryRefreshResponse[size];
  }
}
