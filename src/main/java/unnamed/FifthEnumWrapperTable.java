/*
 * Builds a mini table during class initialization and passes it EnumTableFifth.miniTable; the read
 * runs EnumTableFifth's initializer first, which builds its enum table under the same monitor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link EnumTableFifth}. */
public final class FifthEnumWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = EnumTableFifth.miniTable;

    miniTable.a(
          subtable1);
  }
};
