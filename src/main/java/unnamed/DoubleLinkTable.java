/*
 * Builds a mini table during class initialization and passes it DoubleLinkFirstTable.miniTable,
 * then DoubleLinkSecondTable.miniTable; both reads happen outside the monitor and initialize their
 * classes first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with two linked subtables. */
public final class DoubleLinkTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$a3a3", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = DoubleLinkFirstTable.miniTable;
    UpbMiniTable subtable2 = DoubleLinkSecondTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2);
  }
};
