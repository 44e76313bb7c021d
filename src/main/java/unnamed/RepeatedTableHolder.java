/*
 * Decodes a descriptor into a mini table at class initialization, under the lock on
 * UpbMiniTable.a, then passes five other tables to TABLE.a. Naming them here initializes those
 * five table classes first.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class RepeatedTableHolder {
  public static final UpbMiniTable TABLE;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$G43/430", UpbMiniTable.a.a));
    }
    TABLE = table;
    TABLE.a(ContainerMiniTable3.TABLE, AlignmentTable.MINI_TABLE, ItemMiniTable2.TABLE, PositionTable.MINI_TABLE,
        ScalarMessageTable.miniTable);
  }
}
