/*
 * Turns one row of a DataHolder into a PeopleProviderPerson. get finds the window that holds the
 * row and reads each column from it. It maps null cells to Java nulls or defaults, parses the
 * photo column into a Uri and builds the person. lookup_key and package_name are required: a null
 * in either throws NullPointerException, but only after all the columns have been read.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;

public final class PeopleProviderPersonBuffer extends AbstractDataBuffer {
  public PeopleProviderPersonBuffer(DataHolder dataHolder) {
    super(dataHolder);
  }

  @Override
  public final Object get(int position) {
    // Every column read below uses the window of position, with position as the row, so all values
    // come from the same window.
    int windowIndex = mDataHolder.getWindowIndex(position);
    // lookup_key is read without a hasNull check, and its value is checked once every column has
    // been read.
    String lookupKey = mDataHolder.getString("lookup_key", position, windowIndex);
    String displayName;
    if (mDataHolder.hasNull("display_name", position, windowIndex)) {
      displayName = null;
    } else {
      displayName = mDataHolder.getString("display_name", position, windowIndex);
    }
    String photoUri;
    if (mDataHolder.hasNull("photo_uri", position, windowIndex)) {
      photoUri = null;
    } else {
      photoUri = mDataHolder.getString("photo_uri", position, windowIndex);
    }
    String packageName = mDataHolder.getString("package_name", position, windowIndex);
    // "authority" and "is_known" are optional columns and are only read when present.
    String authority = null;
    if (mDataHolder.hasColumn("authority")) {
      if (!mDataHolder.hasNull("authority", position, windowIndex)) {
        authority = mDataHolder.getString("authority", position, windowIndex);
      }
    }
    // capabilities has no null check and goes straight into an int.
    int capabilities = mDataHolder.getInteger("capabilities", position, windowIndex);
    boolean isKnown = false;
    if (mDataHolder.hasColumn("is_known")) {
      if (!mDataHolder.hasNull("is_known", position, windowIndex)) {
        // Only a stored 1 counts as known, so 0, 2 or -1 all give false; an absent column or a
        // null cell also leaves the value false.
        isKnown = mDataHolder.getLong("is_known", position, windowIndex) == 1L;
      }
    }
    String matchedSelectionType;
    if (mDataHolder.hasNull("matched_selection_type", position, windowIndex)) {
      matchedSelectionType = null;
    } else {
      matchedSelectionType = mDataHolder.getString("matched_selection_type", position, windowIndex);
    }
    String matchedSelectionValue;
    if (mDataHolder.hasNull("matched_selection_value", position, windowIndex)) {
      matchedSelectionValue = null;
    } else {
      matchedSelectionValue = mDataHolder.getString("matched_selection_value", position, windowIndex);
    }
    // Uri.parse runs only on a non-null string, so a null photo_uri gives a null Uri.
    Uri photoUriUri = photoUri != null ? Uri.parse(photoUri) : null;
    if (lookupKey == null) {
      throw new NullPointerException("lookupKey cannot be null");
    }
    if (packageName == null) {
      throw new NullPointerException("packageName cannot be null");
    }
    return new PeopleProviderPerson(lookupKey, displayName, photoUriUri, packageName, capabilities, matchedSelectionType, matchedSelectionValue, authority, isKnown);
  }
}
