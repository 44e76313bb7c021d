/*
 * Builds a mini table during class initialization and passes it three tables from
 * ThreeSubtableFirstTable, ThreeSubtableSecondTable and ThreeSubtableThirdTable, in that order.
 * Each read initializes the owning class first, so all three exist before the call.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with three linked subtables. */
public final class ThreeSubtableTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$GG4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = ThreeSubtableFirstTable.miniTable;
    UpbMiniTable subtable2 = ThreeSubtableSecondTable.miniTable;
    UpbMiniTable subtable3 = ThreeSubtableThirdTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2,
          subtable3);
  }
};
