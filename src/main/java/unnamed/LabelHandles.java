/*
 * Resolves the Label extension's native handle once at class initialization from CoreRuntime's
 * table and SimpleMessageTable3.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class LabelHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = SimpleMessageTable3.TABLE;
    // Shares the lock of every table initializer here, so the decode runs alone.
    synchronized(UpbMiniTable.a) {
      HANDLE = runtime.jniDecodeExtension("#gbiymd3", runtime.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
