/*
 * Decodes, at class load while holding the lock on UpbMiniTable.a, the message table that
 * FusingMessageTable links third (its descriptor marks that field a message field). No file reads
 * a field of it, so its descriptor names none.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumTableZero {
  public static final UpbMiniTable table;

  static {
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$", UpbMiniTable.a.a));
    }
  }
}
