/*
 * Decodes EnumChildMessage's mini table once at class load, then links ChildMiniTable and
 * ParentMiniTable to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class EnumChildMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$))33", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(ChildMiniTable.miniTable, ParentMiniTable.miniTable);
  }

}
