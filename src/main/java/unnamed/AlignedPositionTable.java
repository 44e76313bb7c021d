/*
 * Builds a mini table during class initialization and passes it three tables: the align enum
 * table, the position enum table, then AlignedPositionThirdTable.miniTable. The two enum holders
 * expose a field named table, and each read initializes its class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table with three linked subtables. */
public final class AlignedPositionTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$14431", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = AlignEnumMiniTableHolder.table;
    UpbMiniTable subtable2 = PositionEnumMiniTableHolder.table;
    UpbMiniTable subtable3 = AlignedPositionThirdTable.miniTable;

    miniTable.a(
          subtable1,
          subtable2,
          subtable3);
  }
};
