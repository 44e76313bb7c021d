/*
 * Builds a mini table during class initialization and passes it EnumTableThird.miniTable; reading
 * that field runs EnumTableThird's initializer first if it has not already run.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link EnumTableThird}. */
public final class ThirdEnumWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$H", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = EnumTableThird.miniTable;

    miniTable.a(
          subtable1);
  }
};
