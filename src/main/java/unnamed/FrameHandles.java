/*
 * Resolves the Frame extension's native handle once at class initialization from CoreRegistry's
 * table and MessageTableRegistry's table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class FrameHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable registry = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = MessageTableRegistry.TABLE;
    // Uses the same lock as the other table initializers, so the decodes never overlap.
    synchronized(UpbMiniTable.a) {
      HANDLE = registry.jniDecodeExtension("#xpamvc3", registry.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
