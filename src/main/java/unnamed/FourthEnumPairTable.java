/*
 * Builds a mini table during class initialization and passes it two tables in order:
 * EnumTableFourth's enum table, then NetworkEnumTable.TABLE. Both reads initialize their classes
 * first if needed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link EnumTableFourth} and one further subtable. */
public final class FourthEnumPairTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtables.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4/4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = EnumTableFourth.miniTable;
    UpbMiniTable subtable2 = NetworkEnumTable.TABLE;

    miniTable.a(
          subtable1,
          subtable2);
  }
};
