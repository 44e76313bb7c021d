/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the point message: fields 1 and
 * 2, the float x and y that its flat form (PointTable's slots 4 and 6) also holds.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class PointMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
    }
    MINI_TABLE = table;
  }
}
