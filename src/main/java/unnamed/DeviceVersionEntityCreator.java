/*
 * Rebuilds a DeviceVersionEntity whose only known field, id 2, is a boxed int version; unknown
 * fields are skipped, and a missing version stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.protomodel.DeviceVersionEntity;

public final class DeviceVersionEntityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.validateObjectHeader(parcel);
    Integer version = null;
    do {
      if (parcel.dataPosition() >= end) {
        break;
      }
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) (header & 0xffff)) {
        case 2: // '\002'
        {
          int size = ParcelUtil.readSize(parcel, header);
          // Size zero means the version was written as null.
          if (size == 0) {
            version = null;
          } else {
            // An int takes 4 bytes, so the declared size is checked against 4 before readInt.
            ParcelUtil.checkSize(parcel, size, 4);
            version = parcel.readInt();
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
    // Called once, after the loop, with the record end found at the start.
    ParcelUtil.ensureAtEnd(parcel, end);
    return new DeviceVersionEntity(version);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DeviceVersionEntity[size];
  }
}
