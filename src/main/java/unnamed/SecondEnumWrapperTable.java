/*
 * Builds a mini table during class initialization and passes it EnumTableSecond.miniTable, a
 * distinct object from EnumTableFirst's even though both come from the same descriptor.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table linked to {@link EnumTableSecond}. */
public final class SecondEnumWrapperTable {
  public static final UpbMiniTable miniTable;

  // Decodes the mini table under the shared lock, then links its subtable.
  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4", UpbMiniTable.a.a));
    }
    miniTable = table;
    UpbMiniTable subtable1 = EnumTableSecond.miniTable;

    miniTable.a(
          subtable1);
  }
};
