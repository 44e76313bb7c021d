/*
 * Decodes a mini table once at class load under the UpbMiniTable.a lock, then links TypeEnumTable
 * to it.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

public final class FloatMiniTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$!4", UpbMiniTable.a.a));
    }
    miniTable = table;
    miniTable.a(TypeEnumTable.table);
  }

}
