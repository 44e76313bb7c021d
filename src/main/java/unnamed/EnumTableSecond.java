/*
 * Builds an enum mini table from the same descriptor as EnumTableFirst, but as a separate
 * UpbMiniTable object created during class initialization.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Holder for the second enum mini table. */
final class EnumTableSecond {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!)", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
