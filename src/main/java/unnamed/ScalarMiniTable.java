/*
 * Decodes once, under the shared UpbMiniTable.a lock, a mini table that EnumHolderMiniTable links
 * as a sub-table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ScalarMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!!!!!!!!!!!!", UpbMiniTable.a.a));
    }
    miniTable = table;
  }

}
