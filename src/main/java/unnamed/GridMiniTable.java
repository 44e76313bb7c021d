/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the grid message that GridType
 * describes and GridHandles registers. No file shows its descriptor, so it names no field (GridImpl
 * reads its cells from the message's wire form).
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class GridMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
