/*
 * Decodes the variant message's mini table once at class load, under the UpbMiniTable.a lock, then
 * links the three child tables its oneof members use.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class VariantMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$333^!|#|$", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(IntListMiniTable.miniTable, IntPairMiniTable.miniTable, DualIntListMiniTable.miniTable);
  }

}
