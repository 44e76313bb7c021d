/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the size message that SizeType
 * describes and SizeHandles registers: fields 1 and 2, the float width and height, the two floats
 * of its flat form (slots 4 and 6), as the point message's table has them.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SizeMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$!!", UpbMiniTable.a.a));
    }
  }
}
