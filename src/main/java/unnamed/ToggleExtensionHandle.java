/*
 * Computes a native extension handle once, on first use, from the CoreRuntime and
 * ToggleMiniTable mini tables, under the shared UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ToggleExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable table1 = CoreRuntime.miniTable;
    UpbMiniTable table2 = ToggleMiniTable.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = table1.jniDecodeExtension("#h~3", table1.b, table2.b, UpbMiniTable.a.a);
    }
  }
}
