/*
 * Builds a mini table once during class initialization under the shared monitor; no other tables
 * are passed to it, so it reads no other holder.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables. */
public final class SecondScalarMessageTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$d0", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
