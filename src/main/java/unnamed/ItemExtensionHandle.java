/*
 * Computes a native extension handle once, on first use, from the CoreRuntime (the core elements
 * message the typed extensions extend) and ItemMiniTable mini tables, under the shared
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ItemExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable table1 = CoreRuntime.miniTable;
    UpbMiniTable table2 = ItemMiniTable.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = table1.jniDecodeExtension("#g~3", table1.b, table2.b, UpbMiniTable.a.a);
    }
  }
}
