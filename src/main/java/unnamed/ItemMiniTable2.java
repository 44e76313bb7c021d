/*
 * Decodes a descriptor string into a mini table once, at class initialization, under the lock on
 * UpbMiniTable.a.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ItemMiniTable2 {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    TABLE = table;
  }
}
