/*
 * Decodes a layout at class load while holding the lock on UpbMiniTable.a. It then passes
 * ItemListMiniTable.miniTable to a, which initializes that class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListBaseMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$G", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
    upbMiniTable.a(new UpbMiniTable[] {ItemListMiniTable.miniTable});
  }

  public static final UpbMiniTable miniTable;
}
