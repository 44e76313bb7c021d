/*
 * Builds an enum mini table during class initialization; FourthEnumPairTable reads it as its first
 * argument, so this initializer runs before that class finishes.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holder for the fourth enum mini table. */
final class EnumTableFourth {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!A)", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
