/*
 * Resolves the Rect extension's native handle once at class initialization, decoding against
 * ChildMessageTableHolder's table and the Rect mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class RectHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable registry = ChildMessageTableHolder.MINI_TABLE;
    UpbMiniTable miniTable = RectMiniTable.MINI_TABLE;
    // Uses the same lock as every other table initializer here, so these decodes run one at a
    // time.
    synchronized(UpbMiniTable.a) {
      HANDLE = registry.jniDecodeExtension("#_x|trj3", registry.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
