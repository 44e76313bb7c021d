/*
 * Resolves the Size extension's native handle once at class initialization from
 * ChildMessageTableHolder's table and the Size mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class SizeHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable registry = ChildMessageTableHolder.MINI_TABLE;
    UpbMiniTable miniTable = SizeMiniTable.MINI_TABLE;
    // Holding the shared lock keeps this decode from overlapping the other table initializers.
    synchronized(UpbMiniTable.a) {
      HANDLE = registry.jniDecodeExtension("#stctjj3", registry.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
