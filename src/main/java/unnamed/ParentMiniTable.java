/*
 * Decodes its mini table at class load, then links ValueCodeTableB and ChildMiniTable.
 * EnumChildMiniTable in turn links this table.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class ParentMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$4G))", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(ValueCodeTableB.TABLE, ChildMiniTable.miniTable);
  }

}
