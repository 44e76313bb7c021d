/*
 * Decodes its mini table once at class load, then links TargetEnumTable and ScalarMiniTable.
 * RootMiniTable2 in turn links this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumHolderMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$43^!|#", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(TargetEnumTable.table, ScalarMiniTable.miniTable);
  }

}
