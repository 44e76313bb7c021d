/*
 * Builds a mini table once during class initialization and passes no other tables to it;
 * BranchRegistryTable reads it as its sixth argument.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMiniTable;

/** Mini table without linked subtables, used by {@link BranchRegistryTable}. */
public final class RegistryLeafTable {
  public static final UpbMiniTable miniTable;

  static {
    UpbMiniTable table;
    synchronized (UpbMiniTable.a) {
      table = new UpbMiniTable(UpbMiniTable.jniDecode("$11", UpbMiniTable.a.a));
    }
    miniTable = table;
  }
};
