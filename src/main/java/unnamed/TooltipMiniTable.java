/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the tooltip
 * message that TooltipHandles registers as an extension. No file reads a field of it in its
 * native form, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TooltipMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
