/*
 * Rebuilds a QueryGroupsBufferResponse from a tagged Parcel record that holds a DataHolder in
 * field 1 and a list of strings in field 2. Other ids are skipped by size, and a field that is
 * absent or written with size zero stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.QueryGroupsBufferResponse;

import java.util.ArrayList;

public final class QueryGroupsBufferResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelUtil.validateObjectHeader(parcel);
    ArrayList<String> list = null;
    DataHolder dataHolder = null;
    do {
      if (parcel.dataPosition() >= end) {
        break;
      }
      int header = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch ((char) (header & 0xffff)) {
        case 1: // '\001'
        {
          Parcelable.Creator creator = DataHolder.CREATOR;
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            dataHolder = null;
          } else {
            // DataHolder.CREATOR decodes the holder, and then the position is moved to the field
            // end given by size.
            dataHolder = (DataHolder) creator.createFromParcel(parcel);
            parcel.setDataPosition(dataPosition + size);
          }
          break;
        }

        case 2: // '\002'
        {
          int size = ParcelUtil.readSize(parcel, header);
          int dataPosition = parcel.dataPosition();
          if (size == 0) {
            list = null;
          } else {
            // The string list is read in one call, and resetting the position afterwards keeps the
            // next header aligned.
            list = parcel.createStringArrayList();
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
    // The constructor takes the holder first and the list second, which matches field ids 1 and 2.
    return new QueryGroupsBufferResponse(dataHolder, list);
  }

  @Override
  public final Object[] newArray(int size) {
    return new QueryGroupsBufferResponse[size];
  }
}
