/*
 * Decodes its descriptor into a mini table once, under the lock on UpbMiniTable.a; the string
 * matches ItemMiniTable2's, but the table instance is separate.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class TagMessageTable {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    TABLE = table;
  }
}
