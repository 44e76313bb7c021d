/*
 * Builds an enum mini table with jniDecodeEnum during class initialization; ThirdEnumWrapperTable
 * reads this field, which forces this initializer to run first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holder for the third enum mini table. */
final class EnumTableThird {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A1", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
