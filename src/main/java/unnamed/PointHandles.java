/*
 * Resolves the native handle for the Point extension once, when the class first initializes, by
 * decoding it against the registry and Point mini tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class PointHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable registry = MiniTableRegistry.MINI_TABLE;
    UpbMiniTable miniTable = PointMiniTable.MINI_TABLE;
    // Native decoding is serialized on the shared UpbMiniTable lock.
    synchronized(UpbMiniTable.a) {
      HANDLE = registry.jniDecodeExtension("#h~uv`n3", registry.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
