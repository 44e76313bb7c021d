/*
 * Resolves the Color extension's native handle once at class initialization, decoding against the
 * registry and Color mini tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class ColorHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable registry = MiniTableRegistry.MINI_TABLE;
    UpbMiniTable miniTable = ColorMiniTable.MINI_TABLE;
    // Every table initializer here locks this same object, so their native decode calls never run
    // at the same time.
    synchronized(UpbMiniTable.a) {
      HANDLE = registry.jniDecodeExtension("#{rn~ak3", registry.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
