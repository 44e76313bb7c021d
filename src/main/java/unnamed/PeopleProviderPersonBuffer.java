package unnamed;

import android.database.CursorWindow;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.people.peopleprovider.PeopleProviderPerson;

/**
 * Builds one PeopleProviderPerson from a single row of the DataHolder given to the constructor.
 */
public final class PeopleProviderPersonBuffer extends DataHolderBuffer {
  public PeopleProviderPersonBuffer(DataHolder dataHolder) {
    super(dataHolder);
  }

  @Override
  public final Object getPerson(int position) {
    // Every column read below uses windows[windowIndex], with position as the row, so all values
    // come from the same window.
    int windowIndex = dataHolder.a(position);
    dataHolder.b("lookup_key", position);
    CursorWindow[] windows = dataHolder.d;
    // lookup_key is read without a null check. A null value here is caught by the check at the end
    // of the method.
    String lookupKey = windows[windowIndex].getString(position, dataHolder.c.getInt("lookup_key"));
    dataHolder.b("display_name", position);
    String displayName;
    if (windows[windowIndex].isNull(position, dataHolder.c.getInt("display_name"))) {
      displayName = null;
    } else {
      dataHolder.b("display_name", position);
      displayName = windows[windowIndex].getString(position, dataHolder.c.getInt("display_name"));
    }
    dataHolder.b("photo_uri", position);
    String photoUri;
    if (windows[windowIndex].isNull(position, dataHolder.c.getInt("photo_uri"))) {
      photoUri = null;
    } else {
      dataHolder.b("photo_uri", position);
      photoUri = windows[windowIndex].getString(position, dataHolder.c.getInt("photo_uri"));
    }
    dataHolder.b("package_name", position);
    // package_name also has no null check. A null result makes getPerson throw further down.
    String packageName = windows[windowIndex].getString(position, dataHolder.c.getInt("package_name"));
    // "authority" and "is_known" are optional columns and are only read when present.
    String authority = null;
    if (dataHolder.c.containsKey("authority")) {
      dataHolder.b("authority", position);
      if (!windows[windowIndex].isNull(position, dataHolder.c.getInt("authority"))) {
        dataHolder.b("authority", position);
        authority = windows[windowIndex].getString(position, dataHolder.c.getInt("authority"));
      }
    }
    dataHolder.b("capabilities", position);
    int capabilities = windows[windowIndex].getInt(position, dataHolder.c.getInt("capabilities"));
    boolean isKnown = false;
    if (dataHolder.c.containsKey("is_known")) {
      dataHolder.b("is_known", position);
      if (!windows[windowIndex].isNull(position, dataHolder.c.getInt("is_known"))) {
        dataHolder.b("is_known", position);
        // Only a stored value of exactly 1 counts as known. A value of 0, 2 or any other number
        // gives false.
        isKnown = windows[windowIndex].getLong(position, dataHolder.c.getInt("is_known")) == 1L;
      }
    }
    dataHolder.b("matched_selection_type", position);
    String matchedSelectionType;
    if (windows[windowIndex].isNull(position, dataHolder.c.getInt("matched_selection_type"))) {
      matchedSelectionType = null;
    } else {
      dataHolder.b("matched_selection_type", position);
      matchedSelectionType = windows[windowIndex].getString(position, dataHolder.c.getInt("matched_selection_type"));
    }
    dataHolder.b("matched_selection_value", position);
    String matchedSelectionValue;
    if (windows[windowIndex].isNull(position, dataHolder.c.getInt("matched_selection_value"))) {
      matchedSelectionValue = null;
    } else {
      dataHolder.b("matched_selection_value", position);
      matchedSelectionValue = windows[windowIndex].getString(position, dataHolder.c.getInt("matched_selection_value"));
    }
    // A null photo_uri stays null instead of being parsed into a Uri.
    Uri photoUriUri = photoUri != null ? Uri.parse(photoUri) : null;
    // These checks run only after every column has been read. A row missing either required value
    // throws NullPointerException rather than returning a partial person.
    if (lookupKey == null) {
      throw new NullPointerException("lookupKey cannot be null");
    }
    if (packageName == null) {
      throw new NullPointerException("packageName cannot be null");
    }
    return new PeopleProviderPerson(lookupKey, displayName, photoUriUri, packageName, capabilities, matchedSelectionType, matchedSelectionValue, authority, isKnown);
  }
}
