/*
 * Decodes once, under the UpbMiniTable.a lock, a mini table that RootMiniTable2 links as one of
 * its sub-tables.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class SubMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$P", UpbMiniTable.a.a));
    }
    miniTable = table;
  }

}
