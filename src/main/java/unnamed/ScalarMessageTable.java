/*
 * Builds a mini table once when the class initializes, with the native call inside the shared
 * monitor, and passes no other tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class ScalarMessageTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$1/", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
