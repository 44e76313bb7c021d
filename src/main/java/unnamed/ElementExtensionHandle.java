/*
 * Computes a native extension handle once, on first use, from the CoreRegistry and
 * ElementMiniTable mini tables, under the shared UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ElementExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable table1 = CoreRuntime.miniTable;
    UpbMiniTable table2 = ElementMiniTable.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = table1.jniDecodeExtension("#fpamvc3", table1.b, table2.b, UpbMiniTable.a.a);
    }
  }
}
