/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the rect message. No file shows
 * its field numbers, so they follow the order Rect2 names its getters: fields 1 to 5 the floats
 * left, top, right, bottom and scale, fields 6 to 8 the ints flags, kind and mode.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RectMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!!!!(((", UpbMiniTable.a.a));
    }
    MINI_TABLE = table;
  }
}
