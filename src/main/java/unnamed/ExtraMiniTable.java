/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the enum table that
 * MessageTableRegistry links. No file shows its values, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ExtraMiniTable {
  public static final UpbMiniTable MINI_TABLE;

  static {
    synchronized (UpbMiniTable.a) {
      MINI_TABLE = new UpbMiniTable(UpbMiniTable.jniDecodeEnum("!", UpbMiniTable.a.a));
    }
  }
}
