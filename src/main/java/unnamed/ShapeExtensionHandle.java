/*
 * Computes a native extension handle once, on first use, from the CoreRegistry and ShapeMiniTable
 * mini tables, under the shared UpbMiniTable.a lock.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ShapeExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable table1 = CoreRuntime.miniTable;
    UpbMiniTable table2 = ShapeMiniTable.miniTable;
    synchronized (UpbMiniTable.a) {
      extensionHandle = table1.jniDecodeExtension("#s```vd3", table1.b, table2.b, UpbMiniTable.a.a);
    }
  }
}
