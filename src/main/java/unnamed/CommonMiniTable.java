/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the layout of a sub message that
 * MessageTableRegistry links. No file reads a field of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class CommonMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
