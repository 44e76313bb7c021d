/*
 * Resolves the Dialog extension's native handle once at class initialization from CoreRuntime's
 * table and the Dialog mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class DialogHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = DialogMiniTable.MINI_TABLE;
    // The shared lock makes this decode wait for any other table initializer that is decoding.
    synchronized(UpbMiniTable.a) {
      HANDLE = runtime.jniDecodeExtension("#nin`ek3", runtime.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
