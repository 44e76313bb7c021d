/*
 * Computes a native extension handle once, when the class is first used, from the CoreRegistry and
 * RecordMiniTable mini tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

final class RecordExtensionHandle {
  public static final long extensionHandle;
  static {
    UpbMiniTable table1 = CoreRuntime.miniTable;
    UpbMiniTable table2 = RecordMiniTable.miniTable;
    // This is the same UpbMiniTable.a lock that every other mini-table decode in these files
    // takes.
    synchronized (UpbMiniTable.a) {
      extensionHandle = table1.jniDecodeExtension("#|_idmm3", table1.b, table2.b, UpbMiniTable.a.a);
    }
  }
}
