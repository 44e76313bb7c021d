/*
 * Builds a mini table once during class initialization, holding the shared monitor during the
 * native call, and passes no other tables to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class StandaloneMessageTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$e1", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
