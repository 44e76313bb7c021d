/*
 * Builds an enum mini table from a long descriptor during class initialization;
 * FifthEnumWrapperTable reads it, so this runs before that table is completed.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holder for the fifth enum mini table. */
final class EnumTableFifth {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!AAAAAAAAAAAAAAAAAAA@AAAAAA@AAAAA$", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
