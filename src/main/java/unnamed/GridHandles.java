/*
 * Resolves the Grid extension's native handle once at class initialization from CoreRuntime's
 * table and the Grid mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class GridHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = GridMiniTable.MINI_TABLE;
    // Uses the same shared lock as the other initializers, so the native decodes do not overlap.
    synchronized(UpbMiniTable.a) {
      HANDLE = runtime.jniDecodeExtension("#hstcrh3", runtime.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
