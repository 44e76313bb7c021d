/*
 * Rebuilds a BackedUpContactsPerDeviceEntity from a Parcel record made of tagged fields.
 * createFromParcel finds the record's end and reads one header per field until it reaches that
 * end. It keeps each known field in a local and skips any other id by its size. Fields 2 and 4 are
 * strings, 3 is a typed list of SourceStatsEntity, 5 to 7 are boxed longs and 8 is a nested
 * DeviceVersionEntity.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.people.protomodel.BackedUpContactsPerDeviceEntity;
import com.google.android.gms.people.protomodel.DeviceVersionEntity;
import com.google.android.gms.people.protomodel.SourceStatsEntity;

import java.util.ArrayList;

public final class BackedUpContactsPerDeviceEntityCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // end is the position just past this record, and the loop reads fields only while the cursor
    // is before it.
    int end = ParcelUtil.validateObjectHeader(parcel);
    // Every local starts null, so a field missing from the parcel reaches the constructor as null
    // rather than as a default value.
    DeviceVersionEntity deviceVersion = null;
    Long longField7 = null;
    Long longField6 = null;
    String stringField4 = null;
    ArrayList<SourceStatsEntity> sourceStats = null;
    String stringField2 = null;
    Long longField5 = null;
    // Cases are matched by id, so fields may come in any order, and a repeated id overwrites the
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
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          // A zero size marks a field written as null, so nothing is read.
          if (size == 0) {
            stringField2 = null;
          } else {
            stringField2 = parcel.readString();
            // The cursor jumps to dataPosition + size instead of staying where readString stopped;
            // with dataPosition 100 and size 24, the next header is read at 124.
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 3: // '\003'
        {
          Parcelable.Creator creator = SourceStatsEntity.CREATOR;
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            sourceStats = null;
          } else {
            sourceStats = parcel.createTypedArrayList(creator);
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

        case 5: // '\005'
        {
          int size = ParcelUtil.readSize(parcel, header);
          if (size == 0) {
            longField5 = null;
          } else {
            // A long takes 8 bytes, so the declared size is checked against 8 before readLong.
            ParcelUtil.checkSize(parcel, size, 8);
            longField5 = parcel.readLong();
          }
          break;
        }

        case 6: // '\006'
        {
          int size = ParcelUtil.readSize(parcel, header);
          if (size == 0) {
            longField6 = null;
          } else {
            ParcelUtil.checkSize(parcel, size, 8);
            longField6 = parcel.readLong();
          }
          break;
        }

        case 7: // '\007'
        {
          int size = ParcelUtil.readSize(parcel, header);
          if (size == 0) {
            longField7 = null;
          } else {
            ParcelUtil.checkSize(parcel, size, 8);
            longField7 = parcel.readLong();
          }
          break;
        }

        case 8: // '\b'
        {
          Parcelable.Creator creator = DeviceVersionEntity.CREATOR;
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            deviceVersion = null;
          } else {
            // The nested entity is decoded by its own creator, and then the position is set to the
            // field end that size declares.
            deviceVersion = (DeviceVersionEntity) creator.createFromParcel(parcel);
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        default:
        {
          // Unknown field ids are skipped by their declared size, so records that carry extra
          // fields still decode.
          int size = ParcelUtil.readSize(parcel, header);
          parcel.setDataPosition(parcel.dataPosition() + size);
          break;
        }
      }
    } while (true);
    ParcelUtil.ensureAtEnd(parcel, end);
    // Arguments follow the constructor's order, not field-id order: fields 2, 7, 3, 4, 5, 6, 8.
    return new BackedUpContactsPerDeviceEntity(stringField2, longField7, sourceStats, stringField4, longField5, longField6, deviceVersion);
  }

  @Override
  public final Object[] newArray(int size) {
    return new BackedUpContactsPerDeviceEntity[size];
  }
}
