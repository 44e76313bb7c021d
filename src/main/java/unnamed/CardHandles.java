/*
 * Resolves the Card extension's native handle once at class initialization from CoreRuntime's
 * table and the Card mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class CardHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = CardMiniTable.MINI_TABLE;
    // Runs under the shared lock, like every table initializer here, so decodes happen one at a
    // time.
    synchronized(UpbMiniTable.a) {
      HANDLE = runtime.jniDecodeExtension("#diye`i3", runtime.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
