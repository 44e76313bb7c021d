/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of the badge message
 * that BadgeType describes and BadgeHandles registers as an extension. No file reads a field of it
 * in its native form, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class BadgeMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
