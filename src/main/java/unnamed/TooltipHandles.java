/*
 * Resolves the Tooltip extension's native handle once at class initialization from CoreRuntime's
 * table and the Tooltip mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class TooltipHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = TooltipMiniTable.MINI_TABLE;
    // Shares the lock of every table initializer here, so the native decode runs alone.
    synchronized(UpbMiniTable.a) {
      HANDLE = runtime.jniDecodeExtension("#ckp}_d3", runtime.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
