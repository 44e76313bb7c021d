/*
 * Decodes a layout once at class load while holding the lock on UpbMiniTable.a, then passes
 * PageListMiniTable.miniTable to a, which initializes that class first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemListMiniTable {
  static {
    UpbMiniTable upbMiniTable;
    synchronized (UpbMiniTable.a) {
      upbMiniTable = new UpbMiniTable(UpbMiniTable.jniDecode("$1T3", UpbMiniTable.a.a));
    }
    miniTable = upbMiniTable;
    upbMiniTable.a(new UpbMiniTable[] {PageListMiniTable.miniTable});
  }

  public static final UpbMiniTable miniTable;
}
