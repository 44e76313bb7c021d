/*
 * Decodes once, under the UpbMiniTable.a lock, the mini table of the color message: field 1, the
 * signed 32-bit count that its flat form (IndexTable) also holds.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ColorMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$(", UpbMiniTable.a.a));
    }
    MINI_TABLE = table;
  }
}
