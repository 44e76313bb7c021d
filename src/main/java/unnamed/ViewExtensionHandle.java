/*
 * Computes a native extension handle once, on first use, from the CoreRuntime (the core elements
 * message the typed extensions extend) and ViewMiniTable mini tables, under the shared
 * UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ViewExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable table1 = CoreRuntime.miniTable;
    UpbMiniTable table2 = ViewMiniTable.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle =
          table1.jniDecodeExtension("#vjgwrd3", table1.b, table2.b, UpbMiniTable.a.a);
    }
  }
}
