/*
 * Decodes an enum table with jniDecodeEnum at class load while holding the lock on UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class OptionEnumMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!1", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
  }

  public static final UpbMiniTable miniTable;
}
