/*
 * Scans entries in list order and returns the first one whose details name equals the given
 * string, or null after the last entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ScreenLookup {

  public static ScreenEntry findByScreenId(List list, String screenId) {
    Iterator iterator = list.iterator();
    ScreenEntry entry;
    do {
      if (!iterator.hasNext()) {
        return null;
      }

      entry = (ScreenEntry) iterator.next();
    } while (!entry.details.name.equals(screenId));

    return entry;
  }
}
