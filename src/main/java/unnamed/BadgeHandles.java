/*
 * Resolves the Badge extension's native handle once at class initialization from CoreRuntime's
 * table and the Badge mini table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class BadgeHandles {
  public static final long HANDLE;

  static {
    UpbMiniTable runtime = CoreRuntime.MINI_TABLE;
    UpbMiniTable miniTable = BadgeMiniTable.MINI_TABLE;
    // Sharing the lock with all other table initializers keeps this decode from running at the
    // same time as theirs.
    synchronized(UpbMiniTable.a) {
      HANDLE = runtime.jniDecodeExtension("#|vbi~h3", runtime.b, miniTable.b, UpbMiniTable.a.a);
    }
  }
}
